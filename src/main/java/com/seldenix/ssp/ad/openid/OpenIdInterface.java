/*
 * Client side of a Binder interface that asks a remote service for an id string. Stub.asInterface
 * returns the binder's own local implementation when it has one for the interface descriptor,
 * otherwise a Proxy2 wrapping the binder. Proxy2.getOpenId writes the descriptor and three strings
 * into a Parcel, sends transaction code 1, then reads an exception status and the result string.
 */
package com.seldenix.ssp.ad.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * <p>
 * Binder interface of the "com.heytap.openid.IOpenID" service.
 */
public interface OpenIdInterface extends IInterface
{
	/**
	 * Requests an id from the remote service.
	 * @return the string returned by the service
	 */
	String getOpenId(String userId, String appId, String key);

	abstract class Stub extends Binder implements OpenIdInterface
	{
		public static OpenIdInterface asInterface(IBinder binder)
		{
			// A null binder yields null rather than a proxy.
			if (binder == null)
			{
				return null;
			}
			else
			{
				IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
				return (OpenIdInterface)(localInterface != null && localInterface instanceof OpenIdInterface ? (OpenIdInterface)localInterface : new Proxy2(binder));
			}
		}

		public static OpenIdInterface getDefaultImpl()
		{
			return OpenIdInterface.Stub.Proxy2.defaultImpl;
		}

		private static class Proxy2 implements OpenIdInterface
		{
			private IBinder remote;
			public static OpenIdInterface defaultImpl;

			Proxy2(IBinder binder)
			{
				remote = binder;
			}

			public IBinder asBinder()
			{
				return remote;
			}

			public String getOpenId(String userId, String appId, String key)
			{
				try
				{
					Parcel data = Parcel.obtain();
					Parcel reply = Parcel.obtain();

					String result;
					try
					{
						// The service reads the arguments in this order, so the write order must
						// stay the same.
						data.writeInterfaceToken("com.heytap.openid.IOpenID");
						data.writeString(userId);
						data.writeString(appId);
						data.writeString(key);
						// The call goes to the default implementation only when transact returns
						// false and one is set.
						if (remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null)
						{
							reply.readException();
							result = reply.readString();
							return result;
						}

						result = Stub.getDefaultImpl().getOpenId(userId, appId, key);
						return result;
					}
					finally
					{
						// Both parcels are recycled on every exit path.
						reply.recycle();
						data.recycle();
					}
				}
				catch (Throwable thrown)
				{
					// Rethrows checked exceptions (e.g. RemoteException) without declaring them
					throw sneakyThrow(thrown);
				}
			}

			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
			{
				throw (T) thrown;
			}
		}
	}
}
