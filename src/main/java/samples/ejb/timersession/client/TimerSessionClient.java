/*
 * Command-line client that looks up the TimerSession home by JNDI name, creates a session object
 * through it and asks that object to start one timer, using the number of milliseconds given as
 * the first argument.
 */
package samples.ejb.timersession.client;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import samples.ejb.timersession.ejb.TimerSession;
import samples.ejb.timersession.ejb.TimerSessionHome;

public class TimerSessionClient {
    public static void main(String[] args) throws Exception {
        // With no argument this throws ArrayIndexOutOfBoundsException, and non-numeric text throws
        // NumberFormatException; an argument of "300" gives a 300 ms timer.
        long interval = Long.parseLong(args[0]);
        Object ref = new InitialContext().lookup("TimerSession");
        // An IIOP lookup returns a CORBA reference, so narrow is used to turn it into the home
        // interface, where a plain cast may not work.
        TimerSessionHome home = (TimerSessionHome) PortableRemoteObject.narrow(ref, TimerSessionHome.class);
        TimerSession session = home.create();
        session.myCreateTimer(interval);
        // The printed class names are those of the client-side proxies, and the test matches them
        // against the generated stub classes.
        System.out.println("Created " + session.getClass().getName() + " from " + home.getClass().getName()
                + " and asked it for a timer of " + interval + " ms");
    }
}
