/*
 * Client-side RMI-IIOP proxy for the TimerSessionHome interface: each of its five methods either
 * sends a CORBA request to the remote home or, when the target is in this process, calls the
 * servant directly. Remote calls write arguments and invoke the request. They then read the typed
 * result, rebuild declared exceptions from their repository ids and map CORBA system exceptions to
 * RMI ones. Local calls bracket the servant call with preinvoke and postinvoke, and copy
 * arguments, results and exceptions through the ORB to keep pass-by-value behaviour. The static
 * Class fields are a cache shared by all methods, filled on first use through classForName.
 */
package samples.ejb.timersession.ejb;

import javax.rmi.CORBA.Stub;

public class _TimerSessionHome_Stub extends Stub implements TimerSessionHome {

	public java.lang.String[] _ids() {
		// The shared array is returned as is, with the home interface's id listed before the
		// EJBHome base id.
		return _type_ids;
	}

	private static final java.lang.String[] _type_ids = { "RMI:samples.ejb.timersession.ejb.TimerSessionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Each field starts null and is assigned by the first call that needs it; a repeated lookup by
	 * racing threads yields the same Class object.
	 */
	static java.lang.Class removeExceptionClass;
	static java.lang.Class timerSessionHomeClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class timerSessionClass;
	static java.lang.Class createExceptionClass;
	
	// Resolves a class by name for the lazily initialised class fields
	static java.lang.Class classForName(java.lang.String cls) {
		try {
			return java.lang.Class.forName(cls);
		} catch (java.lang.ClassNotFoundException ex) {
			// Rethrowing as an Error lets the inline lazy-lookup expressions avoid
			// checked-exception handling.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}


	public samples.ejb.timersession.ejb.TimerSession create() throws java.rmi.RemoteException, javax.ejb.CreateException {
		// isLocal asks the stub's delegate whether the target lives in this ORB process; false
		// means a full remote request.
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// The true flag requests a reply; the operation name must match what the
					// server side dispatches on.
					org.omg.CORBA.portable.OutputStream _out = _request("create", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// read_Object yields a generic CORBA reference, so it must be narrowed with
					// PortableRemoteObject rather than cast.
					return (samples.ejb.timersession.ejb.TimerSession) javax.rmi.PortableRemoteObject.narrow(_in.read_Object(), ((timerSessionClass != null) ? timerSessionClass : (timerSessionClass = classForName("samples.ejb.timersession.ejb.TimerSession"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					// A declared exception arrives as a reply stream starting with its repository
					// id; only the CreateException id is rebuilt as that type, and any other id
					// becomes an UnexpectedException carrying the id.
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						throw (javax.ejb.CreateException) _in.read_value(((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));
					else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _re) {
					// The ORB asked for the request to be sent again, so the whole call is retried
					// by recursion.
					return create();
				} finally {
					// Returns the reply stream to the ORB on every path; _in is still null if
					// _invoke threw before any reply.
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				// mapSystemException turns the CORBA system exception into the RMI exception form,
				// matching the declared throws.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", ((timerSessionHomeClass != null) ? timerSessionHomeClass : (timerSessionHomeClass = classForName("samples.ejb.timersession.ejb.TimerSessionHome"))));
			// A null servant means a local call is not possible now, so the method starts over and
			// re-runs the isLocal test.
			if (_so == null)
				return create();
			try {
				samples.ejb.timersession.ejb.TimerSession ret = ((samples.ejb.timersession.ejb.TimerSessionHome) _so.servant).create();
				// Copying the result keeps the caller from sharing objects with the servant, as a
				// remote call would not.
				return (samples.ejb.timersession.ejb.TimerSession) javax.rmi.CORBA.Util.copyObject(ret, _orb());
			} catch (java.lang.Throwable ex) {
				// The exception is copied too; a CreateException is rethrown as declared, and
				// anything else goes through wrapException.
				ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (ex instanceof javax.ejb.CreateException)
					throw (javax.ejb.CreateException) ex;
				throw javax.rmi.CORBA.Util.wrapException(ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * As an attribute getter it uses the _get_ operation name and declares no application
	 * exceptions, so any ApplicationException reply becomes an UnexpectedException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBMetaData", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// EJBMetaData is read as a serialized value, not a reference, so no narrow is
					// needed.
					return (javax.ejb.EJBMetaData) _in.read_value(((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _re) {
					return getEJBMetaData();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData", ((timerSessionHomeClass != null) ? timerSessionHomeClass : (timerSessionHomeClass = classForName("samples.ejb.timersession.ejb.TimerSessionHome"))));
			if (_so == null)
				return getEJBMetaData();
			try {
				javax.ejb.EJBMetaData ret = ((samples.ejb.timersession.ejb.TimerSessionHome) _so.servant).getEJBMetaData();
				return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject(ret, _orb());
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("_get_homeHandle", true);
					_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
					// The handle is read as an abstract interface, which may arrive either as an
					// object reference or as a value.
					return (javax.ejb.HomeHandle) _in.read_abstract_interface();
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _re) {
					return getHomeHandle();
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle", ((timerSessionHomeClass != null) ? timerSessionHomeClass : (timerSessionHomeClass = classForName("samples.ejb.timersession.ejb.TimerSessionHome"))));
			if (_so == null)
				return getHomeHandle();
			try {
				javax.ejb.HomeHandle ret = ((samples.ejb.timersession.ejb.TimerSessionHome) _so.servant).getHomeHandle();
				return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject(ret, _orb());
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				throw javax.rmi.CORBA.Util.wrapException(ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * The two overloaded remove methods send different operation names, each carrying its
	 * parameter type, so the server can tell them apart.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove__java_lang_Object", true);
					// The key's static type is Object, so it is written as a CORBA any that
					// carries its own type code.
					javax.rmi.CORBA.Util.writeAny(_out, primaryKey);
					// No result is read, so _in stays null unless an exception reply arrives.
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
						throw (javax.ejb.RemoveException) _in.read_value(((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
					else {
						throw new java.rmi.UnexpectedException(_id);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _re) {
					// After the retried call returns, control passes through finally and the
					// method ends normally.
					remove(primaryKey);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object", ((timerSessionHomeClass != null) ? timerSessionHomeClass : (timerSessionHomeClass = classForName("samples.ejb.timersession.ejb.TimerSessionHome"))));
			// The return after the recursive retry keeps control from reaching the local path with
			// a null servant.
			if (_so == null) {
				remove(primaryKey);
				return;
			}
			try {
				// The key is copied before the servant sees it, so the servant cannot change the
				// caller's object.
				java.lang.Object primaryKeyCopy = javax.rmi.CORBA.Util.copyObject(primaryKey, _orb());
				((samples.ejb.timersession.ejb.TimerSessionHome) _so.servant).remove(primaryKeyCopy);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				if (ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) ex;
				throw javax.rmi.CORBA.Util.wrapException(ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		if (!javax.rmi.CORBA.Util.isLocal(this)) {
			try {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _request("remove__javax_ejb_Handle", true);
					// The Handle is written as an abstract object, so it is sent as a reference if
					// it is a remote object and as a value otherwise.
					javax.rmi.CORBA.Util.writeAbstractObject(_out, handle);
					_invoke(_out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
					java.lang.String _id = _in.read_string();
					if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (javax.ejb.RemoveException) _in.read_value(((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));
					} else
						throw new java.rmi.UnexpectedException(_id);
				} catch (org.omg.CORBA.portable.RemarshalException _re) {
					remove(handle);
				} finally {
					_releaseReply(_in);
				}
			} catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		} else {
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", ((timerSessionHomeClass != null) ? timerSessionHomeClass : (timerSessionHomeClass = classForName("samples.ejb.timersession.ejb.TimerSessionHome"))));
			if (_so == null) {
				remove(handle);
				return;
			}
			try {
				javax.ejb.Handle handleCopy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject(handle, _orb());
				((samples.ejb.timersession.ejb.TimerSessionHome) _so.servant).remove(handleCopy);
			} catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
				// Only RemoveException passes through unchanged; other throwables are converted by
				// wrapException.
				if (ex instanceof javax.ejb.RemoveException)
					throw (javax.ejb.RemoveException) ex;
				throw javax.rmi.CORBA.Util.wrapException(ex);
			} finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
