// Part of the EJB container stand-in: a bean's timer service, which calls the bean's ejbTimeout when a
// timer expires.
package ejbcontainer;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.TimerTask;

import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.ejb.TimerService;

public class ContainerTimerService implements TimerService {
    private static final java.util.Timer scheduler = new java.util.Timer("ejb-timers", true);
    private final TimedObject bean;

    ContainerTimerService(TimedObject bean) {
        this.bean = bean;
    }

    public Timer createTimer(long duration, Serializable info) {
        Timer timer = new ContainerTimer(info);
        scheduler.schedule(new TimerTask() {
            public void run() {
                bean.ejbTimeout(timer);
            }
        }, duration);
        return timer;
    }

    /**
     * The interval and date forms, and getTimers, throw here; an EJB 2.1 timer service creates
     * such timers and returns the bean's active timers.
     */
    public Timer createTimer(long initialDuration, long interval, Serializable info) {
        throw new UnsupportedOperationException();
    }

    public Timer createTimer(Date expiration, Serializable info) {
        throw new UnsupportedOperationException();
    }

    public Timer createTimer(Date initialExpiration, long interval, Serializable info) {
        throw new UnsupportedOperationException();
    }

    public Collection getTimers() {
        throw new UnsupportedOperationException();
    }
}
