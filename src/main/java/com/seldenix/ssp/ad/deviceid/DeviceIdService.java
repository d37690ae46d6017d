/*
 * Declares a Binder interface with a single call, getOaid, and the client-side code that reaches
 * it. Stub.asInterface turns an IBinder into a DeviceIdService, preferring a same-process object
 * registered under the descriptor string and otherwise wrapping the binder in Proxy2.
 * Proxy2.getOaid writes the interface token, sends transaction code 1 and reads a string from the
 * reply. If the transaction is not handled and sDefaultImpl has been set, the call goes to that
 * object instead. A RemoteException leaves as an unchecked throw, so callers see no checked
 * exception.
 */
package com.seldenix.ssp.ad.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface
{
    String getOaid();


    public static abstract class Stub extends Binder implements DeviceIdService
    {

        public static DeviceIdService asInterface(IBinder obj)
        {
            if (obj == null)
                return null;
            // queryLocalInterface is non-null only when the binder was attached locally under this
            // descriptor; the instanceof check stops a local object of another type from being
            // cast.
            IInterface iInterface = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iInterface != null && ((iInterface instanceof DeviceIdService)))
                return (DeviceIdService) iInterface;
            // Each call wraps the binder in a new proxy; nothing is cached.
            return new Proxy2(obj);
        }

        public static DeviceIdService getDefaultImpl()
        {
            // Null until something assigns Proxy2.sDefaultImpl.
            return Proxy2.sDefaultImpl;
        }

        private static class Proxy2 implements DeviceIdService
        {
            private IBinder remote;

            Proxy2(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public String getOaid()
            {
                try
                {
                    Parcel data= Parcel.obtain();
                    Parcel reply=Parcel.obtain();
                    try
                    {
                        // The token must match the descriptor the service side checks, or the
                        // service rejects the call.
                        data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                        // transact returns false when the remote side does not handle code 1. Only
                        // then, and only when a default implementation is set, is the reply
                        // skipped.
                        if (!remote.transact(1, data, reply, 0) && DeviceIdService.Stub.getDefaultImpl()!=null){
                            String result=DeviceIdService.Stub.getDefaultImpl().getOaid();
                            return result;
                        } else{
                            // Rethrows any exception the service wrote into the reply before the
                            // string is read.
                            reply.readException();
                            String result=reply.readString();
                            return result;
                        }
                    } finally
                    {
                        // Runs in finally so both pooled parcels are returned even when reading
                        // the reply throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (RemoteException e)
                {
                    // sneakyThrow never returns. The RuntimeException return type only lets this
                    // line be written as a throw.
                    throw sneakyThrow(e);
                }
            }


            public static DeviceIdService sDefaultImpl;

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
            {
                // T is erased, so no cast check happens at run time and the original checked
                // exception propagates unchanged.
                throw (T) thrown;
            }
        }
    }
}
