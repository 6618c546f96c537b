// Part of the EJB container stand-in: the handle of a home.
package ejbcontainer;

import javax.ejb.EJBHome;
import javax.ejb.HomeHandle;

public class ContainerHomeHandle implements HomeHandle {
    private final EJBHome home;

    ContainerHomeHandle(EJBHome home) {
        this.home = home;
    }

    public EJBHome getEJBHome() {
        return home;
    }
}
