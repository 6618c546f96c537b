/*
 * Remote interface whose single call starts a timer of the given number of milliseconds.
 */
package samples.ejb.timersession.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TimerSession extends EJBObject {
    void myCreateTimer(long timeout) throws RemoteException;
}
