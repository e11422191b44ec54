/*
 * Calls cross the binder with no generated marshalling code. asInterface wraps a remote binder in
 * a dynamic proxy that writes the interface token and each argument with writeValue, sends one
 * transaction, then reads back either an exception or a single value. Stub.onTransact does the
 * reverse: it reads as many values as the method has parameters and invokes that method on itself.
 * Both sides take each call's code from the METHODS order. Adding, renaming or removing a method
 * therefore shifts the code of every method sorted after it.
 */
package net.daum.android.login.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The account service that the app holding the Daum accounts (another app, the host) exports, as
 * its AIDL interface would be generated: the interface with the calls that LoginAccountServiceClient
 * makes, and a Stub that the service extends and that turns a binder into the interface. Each call
 * is one transaction, its code the method's place in name order, its arguments and result written
 * as Parcel values. That app is not installed here, so binding to its service finds none.
 */
public interface ILoginAccountService extends IInterface {

	boolean addAccountWithAssociatedDaumId(String accountId, String password, String daumId) throws RemoteException;

	boolean addAccountWithInfo(String accountId, String token, String name, String birthday, String email,
			String gender, String nickname, String thumbnail) throws RemoteException;

	boolean addAccountInfo(String accountId, String token, String name, String birthday, String email,
			String gender, String nickname, String thumbnail, String associateId) throws RemoteException;

	boolean addAccount(String accountId, String token) throws RemoteException;

	boolean updateToken(String accountId, String token) throws RemoteException;

	String getToken(String accountId) throws RemoteException;

	String getPassword(String accountId) throws RemoteException;

	String getAssociatedDaumId(String accountId) throws RemoteException;

	String getUseKakaoTalk(String accountId) throws RemoteException;

	boolean removeAccount(String accountId) throws RemoteException;

	List<String> getAccounts() throws RemoteException;

	List<String> getItgAccounts() throws RemoteException;

	List<String> getOldAccounts() throws RemoteException;

	boolean hasAccount(String accountId) throws RemoteException;

	Map getAppSdkInfo(String packageName) throws RemoteException;

	String getAccountId(String accountId) throws RemoteException;

	abstract class Stub extends Binder implements ILoginAccountService {

		private static final String DESCRIPTOR = "net.daum.android.login.host.ILoginAccountService";
		/**
		 * Holds the interface's own methods only; asBinder is declared by IInterface and is left
		 * out. The list index plus FIRST_CALL_TRANSACTION is the call's code.
		 */
		private static final List<Method> METHODS = new ArrayList<Method>();

		static {
			for (Method m : ILoginAccountService.class.getMethods()) {
				if (m.getDeclaringClass() == ILoginAccountService.class) {
					METHODS.add(m);
				}
			}
			// getMethods returns methods in no fixed order, so they are sorted by name to make the
			// codes the same in both apps. With the sixteen names here, addAccount is index 0 and
			// getToken is index 11, sent as FIRST_CALL_TRANSACTION + 11.
			METHODS.sort(Comparator.comparing(Method::getName));
		}

		public Stub() {
			// Lets queryLocalInterface find this object, so a caller in the same process gets it
			// back from asInterface.
			attachInterface(this, DESCRIPTOR);
		}

		public static ILoginAccountService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			// In the service's own process the Stub is returned as is, and calls run directly with
			// no Parcel.
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			if (local instanceof ILoginAccountService) {
				return (ILoginAccountService) local;
			}
			return (ILoginAccountService) Proxy.newProxyInstance(ILoginAccountService.class.getClassLoader(),
					new Class<?>[] {ILoginAccountService.class}, (proxy, method, args) -> {
						// asBinder is answered locally with the wrapped binder and sends no
						// transaction.
						if (method.getName().equals("asBinder")) {
							return binder;
						}
						// equals, hashCode and toString run on the binder itself rather than on
						// the remote side.
						if (method.getDeclaringClass() == Object.class) {
							return method.invoke(binder, args);
						}
						Parcel data = Parcel.obtain();
						Parcel reply = Parcel.obtain();
						try {
							data.writeInterfaceToken(DESCRIPTOR);
							for (Object arg : args == null ? new Object[0] : args) {
								data.writeValue(arg);
							}
							binder.transact(FIRST_CALL_TRANSACTION + METHODS.indexOf(method), data, reply, 0);
							// Throws here any exception the service wrote with writeException,
							// before the result value is read.
							reply.readException();
							return reply.readValue(Stub.class.getClassLoader());
						} finally {
							reply.recycle();
							data.recycle();
						}
					});
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			int index = code - FIRST_CALL_TRANSACTION;
			if (index < 0 || index >= METHODS.size()) {
				// Codes outside the method range, such as the platform's own interface query, go
				// to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			}
			// Rejects a transaction whose interface token is not this descriptor.
			data.enforceInterface(DESCRIPTOR);
			Method method = METHODS.get(index);
			Object[] args = new Object[method.getParameterTypes().length];
			for (int i = 0; i < args.length; i++) {
				args[i] = data.readValue(Stub.class.getClassLoader());
			}
			try {
				Object result = method.invoke(this, args);
				reply.writeNoException();
				reply.writeValue(result);
			} catch (InvocationTargetException | IllegalAccessException e) {
				// A failure inside the method is turned into a RemoteException carrying the
				// cause's text.
				throw new RemoteException(String.valueOf(e.getCause() != null ? e.getCause() : e));
			}
			return true;
		}
	}
}
