// Part of the EJB container stand-in: the context a session bean gets; only its timer service works.
package ejbcontainer;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class ContainerSessionContext implements SessionContext {
    private final TimerService timerService;

    ContainerSessionContext(TimerService timerService) {
        this.timerService = timerService;
    }

    public TimerService getTimerService() {
        return timerService;
    }

    /**
     * This method and every other member except getTimerService throw
     * UnsupportedOperationException, whereas an EJB container's context answers them; for example,
     * getEJBObject returns the bean's remote reference.
     */
    public EJBLocalObject getEJBLocalObject() {
        throw new UnsupportedOperationException();
    }

    public EJBObject getEJBObject() {
        throw new UnsupportedOperationException();
    }

    public MessageContext getMessageContext() {
        throw new UnsupportedOperationException();
    }

    public EJBHome getEJBHome() {
        throw new UnsupportedOperationException();
    }

    public EJBLocalHome getEJBLocalHome() {
        throw new UnsupportedOperationException();
    }

    public Properties getEnvironment() {
        throw new UnsupportedOperationException();
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException();
    }

    public Principal getCallerPrincipal() {
        throw new UnsupportedOperationException();
    }

    public boolean isCallerInRole(Identity role) {
        throw new UnsupportedOperationException();
    }

    public boolean isCallerInRole(String roleName) {
        throw new UnsupportedOperationException();
    }

    public UserTransaction getUserTransaction() {
        throw new UnsupportedOperationException();
    }

    public void setRollbackOnly() {
        throw new UnsupportedOperationException();
    }

    public boolean getRollbackOnly() {
        throw new UnsupportedOperationException();
    }
}
