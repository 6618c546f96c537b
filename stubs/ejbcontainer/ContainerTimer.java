// Part of the EJB container stand-in: a timer that the timer service hands to ejbTimeout.
package ejbcontainer;

import java.io.Serializable;
import java.util.Date;

import javax.ejb.Timer;
import javax.ejb.TimerHandle;

public class ContainerTimer implements Timer {
    private final Serializable info;

    ContainerTimer(Serializable info) {
        this.info = info;
    }

    public Serializable getInfo() {
        return info;
    }

    /**
     * Throws here, while a real timer cancels itself.
     */
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    public long getTimeRemaining() {
        throw new UnsupportedOperationException();
    }

    public Date getNextTimeout() {
        throw new UnsupportedOperationException();
    }

    public TimerHandle getHandle() {
        throw new UnsupportedOperationException();
    }
}
