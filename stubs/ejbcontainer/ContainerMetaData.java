// Part of the EJB container stand-in: the metadata of a deployed bean.
package ejbcontainer;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

public class ContainerMetaData implements EJBMetaData, Serializable {
    private final EJBHome home;
    private final Class homeInterface;
    private final Class remoteInterface;
    private final boolean session;
    private final boolean stateless;

    ContainerMetaData(EJBHome home, Class homeInterface, Class remoteInterface, boolean session, boolean stateless) {
        this.home = home;
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
        this.session = session;
        this.stateless = stateless;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeInterface;
    }

    public Class getRemoteInterfaceClass() {
        return remoteInterface;
    }

    public Class getPrimaryKeyClass() {
        throw new UnsupportedOperationException();
    }

    public boolean isSession() {
        return session;
    }

    public boolean isStatelessSession() {
        return stateless;
    }
}
