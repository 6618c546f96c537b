package samples.ejb.timersession;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;

import ejbcontainer.EJBContainer;
import samples.ejb.timersession.client.TimerSessionClient;
import samples.ejb.timersession.ejb.TimerSession;
import samples.ejb.timersession.ejb.TimerSessionHome;
import samples.ejb.timersession.ejb._TimerSessionHome_Stub;
import samples.ejb.timersession.ejb._TimerSession_Stub;

class TimerSessionTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The container's own ORB, kept so the colocated test can look up references bound to it.
     */
    static ORB orb;

    @BeforeAll
    static void startContainer() throws Exception {
        int port;
        // Port 0 asks the OS for a free port; the port number is read, and the socket is closed so
        // the container can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("java.naming.provider.url", "iiop://localhost:" + port);
        // With autoflush on, each println reaches the buffer at once, and awaitTimeout polls that
        // buffer from the test thread while the timer threads write to it.
        System.setOut(new PrintStream(out, true));
        orb = EJBContainer.start(port);
    }

    static TimerSessionHome lookupHome(Hashtable<String, Object> env) throws Exception {
        Object ref = new InitialContext(env).lookup("TimerSession");
        return (TimerSessionHome) PortableRemoteObject.narrow(ref, TimerSessionHome.class);
    }

    static void awaitTimeout(String info) throws InterruptedException {
        // The loop polls up to 100 times at 50 ms intervals, about five seconds in all; on
        // failure, the assertion that follows reports the whole captured output.
        for (int i = 0; i < 100 && !out.toString().contains("ejbTimeout, " + info + " expired"); i++) {
            Thread.sleep(50);
        }
        assertTrue(out.toString().contains("ejbTimeout, " + info + " expired"), out.toString());
    }

    @Test
    void clientsTimersExpireAfterTheirOwnIntervals() throws Exception {
        long start = System.currentTimeMillis();
        // The 2000 ms timer is scheduled before the 300 ms one, so if the 300 ms expiry prints
        // first, each timer fired after its own interval and not in the order it was created.
        TimerSessionClient.main(new String[] {"2000"});
        TimerSessionClient.main(new String[] {"300"});
        assertTrue(out.toString().contains("Created " + _TimerSession_Stub.class.getName() + " from "
                + _TimerSessionHome_Stub.class.getName()), out.toString());
        // This runs right after scheduling, when the 2000 ms timer should not have fired yet.
        assertFalse(out.toString().contains("timer of 2000 ms expired"));
        awaitTimeout("timer of 2000 ms");
        // The elapsed time is measured from before either call, so it must reach at least the
        // longer interval.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        String printed = out.toString();
        assertTrue(printed.indexOf("timer of 300 ms expired") < printed.indexOf("timer of 2000 ms expired"));
    }

    @Test
    void handlesIdentityAndMetadata() throws Exception {
        TimerSessionHome home = lookupHome(null);
        TimerSession session = home.create();
        // isIdentical compares only the homes, so a session object rebuilt from a handle, a fresh
        // create, and a create through a home taken from a home handle all count as identical.
        assertTrue(session.isIdentical(session.getHandle().getEJBObject()));
        assertTrue(((TimerSessionHome) session.getEJBHome()).create().isIdentical(session));
        TimerSessionHome fromHandle = (TimerSessionHome) PortableRemoteObject.narrow(
                home.getHomeHandle().getEJBHome(), TimerSessionHome.class);
        assertTrue(fromHandle.create().isIdentical(session));
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(TimerSessionHome.class, metaData.getHomeInterfaceClass());
        assertEquals(TimerSession.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isSession() && metaData.isStatelessSession());
    }

    @Test
    void removalAndTheErrorsOfASessionBean() throws Exception {
        TimerSessionHome home = lookupHome(null);
        TimerSession removed = home.create();
        removed.remove();
        // remove unexports the servant, so any later call through the old stub fails with
        // NoSuchObjectException.
        assertThrows(NoSuchObjectException.class, () -> removed.myCreateTimer(10));
        TimerSession removedByHandle = home.create();
        home.remove(removedByHandle.getHandle());
        assertThrows(NoSuchObjectException.class, () -> removedByHandle.getHandle());
        // A session object has no primary key: removing by key gives RemoveException, and
        // getPrimaryKey gives RemoteException.
        assertThrows(RemoveException.class, () -> home.remove("key"));
        assertThrows(RemoteException.class, () -> home.create().getPrimaryKey());
    }

    @Test
    void colocatedCallsTakeTheStubsLocalBranch() throws Exception {
        Hashtable<String, Object> env = new Hashtable<>();
        // Passing the container's own ORB makes the lookup return stubs bound to the servants'
        // ORB, so Util.isLocal is true and calls reach the servants without going over IIOP.
        env.put("java.naming.corba.orb", orb);
        TimerSessionHome home = lookupHome(env);
        TimerSession session = home.create();
        assertTrue(Util.isLocal((Stub) home) && Util.isLocal((Stub) session));
        session.myCreateTimer(200);
        awaitTimeout("timer of 200 ms");
        RemoveException thrown = assertThrows(RemoveException.class, () -> home.remove("key"));
        // Frame 0 is the servant's remove method, which throws; frame 1 is its caller, and finding
        // the home stub there shows the call went through the stub's local branch.
        assertEquals(_TimerSessionHome_Stub.class.getName(), thrown.getStackTrace()[1].getClassName());
    }
}
