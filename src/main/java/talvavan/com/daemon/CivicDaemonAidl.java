package talvavan.com.daemon;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CivicDaemonAidl extends IInterface {
    void report(int number,
            long id,
            boolean active,
            float news,
            double beginTime,
            java.lang.String game) throws RemoteException;


    abstract class CivicDaemonAidlStub extends Binder implements CivicDaemonAidl {
        /**
         * The stub and the proxy must share this exact string. enforceInterface rejects a parcel
         * whose token differs.
         */
        private static final String DESCRIPTOR = "talvavan.com.daemon.ICivicDamonAidlInterface";

        /**
         * Construct the stub and attach it to the interface.
         */
        public CivicDaemonAidlStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an talvavan.com.daemon.ICivicDamonAidlInterface interface,
         * generating a proxy if needed.
         */
        public static CivicDaemonAidl asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // In the same process the stub itself is returned and calls skip parceling. Otherwise
            // a proxy wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof CivicDaemonAidl))) {
                return ((CivicDaemonAidl) iin);
            }
            return new CivicDaemonAidlProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Fields are read in exactly the order the proxy writes them: int, long, boolean
                // as int, float, double, string. Changing one side alone misreads every later
                // field.
                case TRANSACTION_REPORT: {
                    data.enforceInterface(DESCRIPTOR);
                    int number;
                    number = data.readInt();
                    long id;
                    id = data.readLong();
                    boolean active;
                    // Any nonzero int reads as true; the proxy writes only 1 or 0.
                    active = (0 != data.readInt());
                    float news;
                    news = data.readFloat();
                    double beginTime;
                    beginTime = data.readDouble();
                    java.lang.String game;
                    game = data.readString();
                    this.report(number, id, active, news, beginTime, game);
                    // Writing "no exception" lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes fall back to the Binder default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class CivicDaemonAidlProxy implements CivicDaemonAidl {
            private IBinder remote;

            CivicDaemonAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void report(int number,
                    long id,
                    boolean active,
                    float news,
                    double beginTime,
                    String game) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Both parcels are taken from the pool and are recycled in finally, even when
                // transact or readException throws.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(number);
                    data.writeLong(id);
                    data.writeInt(active ? 1 : 0);
                    data.writeFloat(news);
                    data.writeDouble(beginTime);
                    data.writeString(game);
                    // Flag 0 makes the call synchronous, so the reply is filled before
                    // readException runs.
                    remote.transact(TRANSACTION_REPORT, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * This is the first user transaction code; stub and proxy must use the same value.
         */
        static final int TRANSACTION_REPORT = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
