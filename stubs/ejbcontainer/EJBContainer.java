// A plain stand-in for the EJB 2.1 container (the application server) that hosts the TimerSession
// sample: an ORB with its own name service, and the TimerSession home bound in it.
package ejbcontainer;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

import com.sun.corba.se.impl.naming.cosnaming.TransientNameService;

public class EJBContainer {
    static ORB orb;

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("ejbcontainer.port", 3700);
        start(port);
        System.out.println("EJB container stand-in ready: TimerSession bound at iiop://localhost:" + port);
        orb.run();
    }

    public static ORB start(int port) throws NamingException, NoSuchObjectException {
        Properties props = new Properties();
        props.setProperty("com.sun.CORBA.ORBServerHost", "localhost");
        props.setProperty("com.sun.CORBA.ORBServerPort", String.valueOf(port));
        props.setProperty("com.sun.CORBA.ORBAllowLocalOptimization", "true");
        orb = ORB.init(new String[0], props);
        new TransientNameService((com.sun.corba.se.spi.orb.ORB) orb);
        Hashtable<String, Object> env = new Hashtable<>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.cosnaming.CNCtxFactory");
        env.put(Context.PROVIDER_URL, "iiop://localhost:" + port);
        env.put("java.naming.corba.orb", orb);
        // Only the TimerSession home is bound, taken straight from a servant, with none of the
        // deployment, instance pooling, transactions or security that an application server
        // supplies.
        new InitialContext(env).rebind("TimerSession", export(new TimerSessionHomeServant()));
        return orb;
    }

    static Remote export(Remote servant) throws NoSuchObjectException {
        Tie tie = com.sun.corba.se.spi.orb.ORB.getPresentationManager().getStubFactoryFactory(true)
                .getTie(servant.getClass());
        Util.registerTarget(tie, servant);
        tie.orb(orb);
        return PortableRemoteObject.toStub(servant);
    }
}
