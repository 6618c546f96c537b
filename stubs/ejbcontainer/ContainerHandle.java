// Part of the EJB container stand-in: the handle of a session object.
package ejbcontainer;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class ContainerHandle implements Handle {
    private final EJBObject object;

    ContainerHandle(EJBObject object) {
        this.object = object;
    }

    public EJBObject getEJBObject() {
        return object;
    }
}
