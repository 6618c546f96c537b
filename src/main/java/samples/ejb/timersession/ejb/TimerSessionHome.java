/*
 * Remote home interface through which clients create TimerSession session objects.
 */
package samples.ejb.timersession.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TimerSessionHome extends EJBHome {
    TimerSession create() throws RemoteException, CreateException;
}
