/*
 * Acts as the client-side RMI-IIOP proxy for the TimerSession remote EJB object. Each method
 * either sends a CORBA request through the ORB or, when Util.isLocal reports the target is in the
 * same ORB, calls the servant directly. The remote path writes arguments to the stream from
 * _request, sends it with _invoke, reads the result, and turns CORBA user and system exceptions
 * into RemoteException forms. The local path wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke and passes results and exceptions through Util.copyObject. Both paths retry
 * by calling the same method again, and all methods share the static Class fields that
 * classForName fills on first use.
 */
package samples.ejb.timersession.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _TimerSession_Stub extends Stub implements TimerSession {
    /**
     * Repository IDs this stub supports, most derived first. _ids hands this shared array to the
     * ORB, which uses it for type checks such as narrowing.
     */
    private static final String[] typeIds = {
            "RMI:samples.ejb.timersession.ejb.TimerSession:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        return typeIds;
    }

    /**
     * Reads the EJBHome attribute. The Java-to-IDL mapping names this getter's operation
     * _get_EJBHome, and the method calls itself again after a remarshal or a declined local call.
     */
    public EJBHome getEJBHome() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_get_EJBHome", true);
                    in = this._invoke(out);
                    // The reply holds an object reference, which must be narrowed to EJBHome
                    // rather than cast. The Class is resolved on first use and kept in
                    // classEJBHome.
                    return (EJBHome) PortableRemoteObject.narrow(in.read_Object(), classEJBHome != null
                            ? classEJBHome : (classEJBHome = classForName("javax.ejb.EJBHome")));
                } catch (ApplicationException appEx) {
                    in = appEx.getInputStream();
                    // A user-exception reply starts with its repository ID. getEJBHome declares no
                    // checked exception besides RemoteException, so any ID becomes an
                    // UnexpectedException carrying that ID.
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    // RemarshalException means the ORB wants the request sent again, so the whole
                    // call is repeated, including the locality check.
                    return getEJBHome();
                } finally {
                    // Returns the reply stream to the ORB. in is still null when _invoke threw
                    // before producing a reply.
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                // CORBA system exceptions are mapped to the matching RemoteException subclass, so
                // callers see only java.rmi exceptions.
                throw Util.mapSystemException(sysEx);
            }
        } else {
            // Asks the ORB for the colocated servant and checks it against the TimerSession
            // interface.
            ServantObject so = this._servant_preinvoke("_get_EJBHome", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            // Null means the ORB declined the local call, so the method starts over and can then
            // take the remote path.
            if (so == null) {
                return getEJBHome();
            }

            try {
                EJBHome result = ((TimerSession) so.servant).getEJBHome();
                // The result goes through Util.copyObject with this stub's ORB, so the caller gets
                // the same by-value behavior as from a remote reply.
                return (EJBHome) Util.copyObject(result, this._orb());
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                // The servant's exception is copied too, and Util.wrapException turns it into the
                // exception a remote client would see.
                throw Util.wrapException(exCopy);
            } finally {
                // Must run after every non-null preinvoke, even when the servant throws, so the
                // ORB can release what it set up for the local call.
                this._servant_postinvoke(so);
            }
        }
    }

    public Handle getHandle() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                    // A Handle is marshaled as an abstract interface, which only the CORBA_2_3
                    // InputStream can read, so in has that type here.
                    return (Handle) in.read_abstract_interface();
                } catch (ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    return getHandle();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_handle", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            if (so == null) {
                return getHandle();
            }

            try {
                Handle result = ((TimerSession) so.servant).getHandle();
                return (Handle) Util.copyObject(result, this._orb());
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("_get_primaryKey", true);
                    in = this._invoke(out);
                    // The primary key is declared as Object and travels as an IDL any, so
                    // Util.readAny decodes whatever value or reference it holds.
                    return Util.readAny(in);
                } catch (ApplicationException appEx) {
                    in = appEx.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    return getPrimaryKey();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            ServantObject so = this._servant_preinvoke("_get_primaryKey", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            if (so == null) {
                return getPrimaryKey();
            }

            try {
                Object result = ((TimerSession) so.servant).getPrimaryKey();
                return Util.copyObject(result, this._orb());
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("isIdentical", true);
                    // Writes other as a remote object reference. It is the only argument and must
                    // be written before _invoke.
                    Util.writeRemoteObject(out, other);
                    in = this._invoke(out);
                    return in.read_boolean();
                } catch (ApplicationException appEx) {
                    in = appEx.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    return isIdentical(other);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            ServantObject so = this._servant_preinvoke("isIdentical", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            if (so == null) {
                return isIdentical(other);
            }

            try {
                // The argument is copied before the servant sees it, matching what a remote call
                // would deliver to the servant.
                other = (EJBObject) Util.copyObject(other, this._orb());
                return ((TimerSession) so.servant).isIdentical(other);
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public void myCreateTimer(long timeout) throws RemoteException {
        if (!Util.isLocal(this)) {
            try {
                InputStream in = null;
                try {
                    OutputStream out = this._request("myCreateTimer", true);
                    // A Java long maps to IDL long long, so a timeout such as 5000 is written as a
                    // full 64-bit value.
                    out.write_longlong(timeout);
                    // The void reply carries no data, so the returned stream is not kept, and in
                    // stays null unless a user exception arrives.
                    this._invoke(out);
                } catch (ApplicationException appEx) {
                    in = appEx.getInputStream();
                    String id = in.read_string();
                    throw new UnexpectedException(id);
                } catch (RemarshalException remarshalEx) {
                    myCreateTimer(timeout);
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            ServantObject so = this._servant_preinvoke("myCreateTimer", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            if (so == null) {
                // The retry has already done the work, so the return keeps the local path from
                // running it again.
                myCreateTimer(timeout);
                return;
            }

            try {
                ((TimerSession) so.servant).myCreateTimer(timeout);
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    public void remove() throws RemoteException, RemoveException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    OutputStream out = this._request("remove", true);
                    this._invoke(out);
                } catch (ApplicationException appEx) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) appEx.getInputStream();
                    String id = in.read_string();
                    // RemoveEx is the IDL name that the Java-to-IDL mapping gives
                    // javax.ejb.RemoveException, so this ID is rebuilt as the declared exception.
                    // Any other ID is unexpected.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                        // The exception arrives as a value type, read with read_value from the
                        // CORBA_2_3 stream using the Class cached in classRemoveException.
                        throw (RemoveException) in.read_value(classRemoveException != null
                                ? classRemoveException : (classRemoveException = classForName("javax.ejb.RemoveException")));
                    } else {
                        throw new UnexpectedException(id);
                    }
                } catch (RemarshalException remarshalEx) {
                    remove();
                } finally {
                    this._releaseReply(in);
                }
            } catch (SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            }
        } else {
            ServantObject so = this._servant_preinvoke("remove", classTimerSession != null
                    ? classTimerSession : (classTimerSession = classForName("samples.ejb.timersession.ejb.TimerSession")));
            if (so == null) {
                remove();
                return;
            }

            try {
                ((TimerSession) so.servant).remove();
            } catch (Throwable servantEx) {
                Throwable exCopy = (Throwable) Util.copyObject(servantEx, this._orb());
                // remove declares RemoveException, so the copied exception is rethrown as it is.
                // Everything else is wrapped as in the other methods.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    // Lazily resolved class references used for narrowing and servant lookup.
    static Class classRemoveException;
    /**
     * Used by the local path of every method as the expected servant type, and filled by the first
     * call that needs it.
     */
    static Class classTimerSession;
    static Class classEJBHome;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the ternary
     * initializers inside the methods need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
