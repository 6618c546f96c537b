// Part of the EJB container stand-in: the servant behind one TimerSession session object.
package ejbcontainer;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

import samples.ejb.timersession.ejb.TimerSession;
import samples.ejb.timersession.ejb.TimerSessionBean;

public class TimerSessionServant implements TimerSession {
    private final TimerSessionHomeServant home;
    private final TimerSessionBean bean;

    TimerSessionServant(TimerSessionHomeServant home, TimerSessionBean bean) {
        this.home = home;
        this.bean = bean;
    }

    public void myCreateTimer(long timeout) {
        bean.myCreateTimer(timeout);
    }

    public EJBHome getEJBHome() throws NoSuchObjectException {
        return home.stub();
    }

    public Handle getHandle() throws NoSuchObjectException {
        return new ContainerHandle((EJBObject) PortableRemoteObject.toStub(this));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session object has no primary key");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return getEJBHome().equals(other.getEJBHome());
    }

    public void remove() throws NoSuchObjectException {
        // Here ejbRemove runs on every client remove; for a stateless session bean, an EJB
        // container decides itself when to call ejbRemove.
        bean.ejbRemove();
        PortableRemoteObject.unexportObject(this);
    }
}
