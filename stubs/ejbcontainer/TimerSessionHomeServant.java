// Part of the EJB container stand-in: the servant behind the TimerSession home.
package ejbcontainer;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import samples.ejb.timersession.ejb.TimerSession;
import samples.ejb.timersession.ejb.TimerSessionBean;
import samples.ejb.timersession.ejb.TimerSessionHome;

public class TimerSessionHomeServant implements TimerSessionHome {
    public TimerSession create() throws RemoteException {
        // Each create builds, initialises and exports a new bean, whereas an EJB container may
        // serve a stateless session from pooled instances.
        TimerSessionBean bean = new TimerSessionBean();
        bean.setSessionContext(new ContainerSessionContext(new ContainerTimerService(bean)));
        bean.ejbCreate();
        return (TimerSession) EJBContainer.export(new TimerSessionServant(this, bean));
    }

    public EJBMetaData getEJBMetaData() throws NoSuchObjectException {
        return new ContainerMetaData(stub(), TimerSessionHome.class, TimerSession.class, true, true);
    }

    public HomeHandle getHomeHandle() throws NoSuchObjectException {
        return new ContainerHomeHandle(stub());
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    TimerSessionHome stub() throws NoSuchObjectException {
        return (TimerSessionHome) PortableRemoteObject.toStub(this);
    }
}
