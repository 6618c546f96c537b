/*
 * Session bean that schedules one-shot timers through the timer service of its context and logs
 * each scheduling and each expiry to standard output. setSessionContext must run before
 * myCreateTimer, because myCreateTimer reads the stored context.
 */
package samples.ejb.timersession.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimedObject;
import javax.ejb.Timer;

public class TimerSessionBean implements SessionBean, TimedObject {
    private SessionContext context;

    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    public void ejbCreate() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    public void myCreateTimer(long timeout) {
        System.out.println("TimerSessionBean: creating a timer of " + timeout + " ms");
        // The info string comes back in the ejbTimeout message, so the log tells timers apart by
        // their interval.
        context.getTimerService().createTimer(timeout, "timer of " + timeout + " ms");
    }

    public void ejbTimeout(Timer timer) {
        System.out.println("TimerSessionBean: ejbTimeout, " + timer.getInfo() + " expired");
    }
}
