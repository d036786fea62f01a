/*
 * Defines a Binder IPC contract with five content-provider-style operations and both ends of the
 * channel. Stub runs where the calls are served: onTransact unpacks each incoming Parcel by
 * transaction code, calls the matching abstract method and writes the result. Proxy runs in the
 * caller: each method packs its arguments in a fixed order, calls transact with the matching code
 * and reads the reply. asInterface chooses between the two and returns the local object when
 * caller and server share a process. Proxy's writes and onTransact's reads must stay in step;
 * changing the order or a code on one side only breaks that call.
 */
package ad.task;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Every method declares RemoteException because, through a Proxy, the call crosses a process
 * boundary and the binder can die.
 */
public interface ListenerEventManager extends IInterface {

    int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException;
    String getType(Uri uri) throws RemoteException;
    String insert(Uri uri, ContentValues values) throws RemoteException;
    /**
     * query returns a Map instead of a Cursor; it travels via writeMap and readHashMap, so its
     * keys and values must be types that Parcel can write.
     */
    Map query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException;
    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) throws RemoteException;

    /**
     * Server-side base class: a subclass supplies the five operations, and this class turns
     * incoming transactions into calls to them.
     */
    abstract class Stub extends Binder implements ListenerEventManager {

        /**
         * Registering under the descriptor lets queryLocalInterface with the same string return
         * this object, so in-process callers skip the Proxy.
         */
        public Stub() {
            attachInterface(this, "com.bytedance.sdk.component.log.impl.IListenerEventManager");
        }

        /**
         * A null binder gives null, a binder local to this process gives the object itself, and
         * any other binder is wrapped in a new Proxy.
         */
        public static ListenerEventManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
            // The instanceof test also rejects null, so a binder registered under another
            // interface falls through to the Proxy.
            if (null != iInterface && iInterface instanceof ListenerEventManager) {
                return (ListenerEventManager) iInterface;
            }
            return new Proxy(binder);
        }

        /**
         * Codes 1 to 5 map to query, getType, insert, delete and update; each case reads the
         * arguments in the exact order the matching Proxy method writes them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers descriptor probes from the Binder framework with the same string the
                // token checks use.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    return true;
                case 1:
                    // enforceInterface reads the token Proxy wrote with writeInterfaceToken and
                    // throws SecurityException if it does not match.
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    Uri uri;
                    // A nullable object comes after a presence int: 0 means null, and any other
                    // value means the object follows; Proxy always writes 1 or 0.
                    if (data.readInt() != 0) {
                        uri = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri = null;
                    }
                    String[] projection = data.createStringArray();
                    String selection = data.readString();
                    String[] selectionArgs = data.createStringArray();
                    String sortOrder = data.readString();
                    Map map = query(uri, projection, selection, selectionArgs, sortOrder);
                    // writeNoException goes ahead of the result, so the caller's readException
                    // finds a clean header before reading the value.
                    reply.writeNoException();
                    reply.writeMap(map);
                    return true;
                case 2:
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    Uri uri6;
                    if (data.readInt() != 0) {
                        uri6 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri6 = null;
                    }
                    String getType = getType(uri6);
                    reply.writeNoException();
                    reply.writeString(getType);
                    return true;
                case 3:
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    Uri uri8;
                    if (data.readInt() != 0) {
                        uri8 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri8 = null;
                    }
                    ContentValues values;
                    // insert reads two presence flags, first for the Uri and then for the
                    // ContentValues, matching Proxy.insert.
                    if (data.readInt() != 0) {
                        values = ContentValues.CREATOR.createFromParcel(data);
                    } else {
                        values = null;
                    }
                    String insert = insert(uri8, values);
                    reply.writeNoException();
                    reply.writeString(insert);
                    return true;
                case 4:
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    Uri uri11;
                    if (data.readInt() != 0) {
                        uri11 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri11 = null;
                    }
                    // delete has no ContentValues, so selection and its arguments follow the Uri
                    // directly, and the count goes back as an int.
                    String selection1 = data.readString();
                    String[] selectionArgs1 = data.createStringArray();
                    int delete = delete(uri11, selection1, selectionArgs1);
                    reply.writeNoException();
                    reply.writeInt(delete);
                    return true;
                case 5:
                    data.enforceInterface("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    Uri uri15;
                    if (data.readInt() != 0) {
                        uri15 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        uri15 = null;
                    }
                    ContentValues cv2;
                    if (data.readInt() != 0) {
                        cv2 = ContentValues.CREATOR.createFromParcel(data);
                    } else {
                        cv2 = null;
                    }
                    // update reads the Uri, the values, then selection and arguments, the same
                    // order Proxy.update writes.
                    String selection2 = data.readString();
                    String[] selectionArgs2 = data.createStringArray();
                    int update = update(uri15, cv2, selection2, selectionArgs2);
                    reply.writeNoException();
                    reply.writeInt(update);
                    return true;
                // Unknown codes go to Binder's own handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side end: each call packs its arguments into a Parcel, sends it over remote and
         * unpacks the reply.
         */
        public static final class Proxy implements ListenerEventManager {

            /**
             * Binder that carries every call; asBinder also returns it.
             */
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public final Map query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally on every
                // path, including exceptions and the default-implementation return.
                Parcel d = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    // The token must come first, because onTransact checks it before reading
                    // anything else.
                    d.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        d.writeInt(1);
                        uri.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    d.writeStringArray(projection);
                    d.writeString(selection);
                    d.writeStringArray(selectionArgs);
                    d.writeString(sortOrder);
                    // Flags 0 make a two-way call that blocks until the remote side has filled the
                    // reply.
                    boolean res = remote.transact(1, d, r, 0);
                    // A false result means the call was not handled; only then, and only if
                    // getDefaultImpl gives an object, is the call passed to that object.
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().query(uri, projection, selection, selectionArgs, sortOrder);
                    }
                    // readException rethrows an exception the remote side wrote in place of
                    // writeNoException, so no result is read in that case.
                    r.readException();
                    // This class loader unmarshals map values of application-defined types.
                    return r.readHashMap(Proxy.class.getClassLoader());
                } finally {
                    r.recycle();
                    d.recycle();
                }
            }

            @Override
            public final String getType(Uri uri) throws RemoteException {
                Parcel d = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    d.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        d.writeInt(1);
                        uri.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    // Code 2 carries only the flagged Uri.
                    boolean res = remote.transact(2, d, r, 0);
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getType(uri);
                    }
                    r.readException();
                    return r.readString();
                } finally {
                    r.recycle();
                    d.recycle();
                }
            }

            @Override
            public final String insert(Uri uri, ContentValues values) throws RemoteException {
                Parcel d = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    d.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        d.writeInt(1);
                        uri.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    if (values != null) {
                        d.writeInt(1);
                        values.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    // Code 3 carries the flagged Uri and the flagged ContentValues.
                    boolean res = remote.transact(3, d, r, 0);
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().insert(uri, values);
                    }
                    r.readException();
                    return r.readString();
                } finally {
                    r.recycle();
                    d.recycle();
                }
            }

            @Override
            public final int delete(Uri uri, String selection, String[] selectionArgs) throws RemoteException {
                Parcel d = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    d.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        d.writeInt(1);
                        uri.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    d.writeString(selection);
                    d.writeStringArray(selectionArgs);
                    // Code 4 carries the flagged Uri, the selection and its arguments.
                    boolean res = remote.transact(4, d, r, 0);
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().delete(uri, selection, selectionArgs);
                    }
                    r.readException();
                    return r.readInt();
                } finally {
                    r.recycle();
                    d.recycle();
                }
            }

            @Override
            public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) throws RemoteException {
                Parcel d = Parcel.obtain();
                Parcel r = Parcel.obtain();
                try {
                    // Code 5 below writes the Uri, the values, the selection and the arguments, in
                    // the order case 5 reads them.
                    d.writeInterfaceToken("com.bytedance.sdk.component.log.impl.IListenerEventManager");
                    if (uri != null) {
                        d.writeInt(1);
                        uri.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    if (values != null) {
                        d.writeInt(1);
                        values.writeToParcel(d, 0);
                    } else {
                        d.writeInt(0);
                    }
                    d.writeString(selection);
                    d.writeStringArray(selectionArgs);
                    boolean res = remote.transact(5, d, r, 0);
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().update(uri, values, selection, selectionArgs);
                    }
                    r.readException();
                    return r.readInt();
                } finally {
                    r.recycle();
                    d.recycle();
                }
            }

            /**
             * Returning the wrapped binder means handing this Proxy to asInterface or to a Parcel
             * refers to the same remote object.
             */
            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }

        /**
         * Fallback consulted by Proxy when transact returns false; here it returns null.
         */
        public static ListenerEventManager getDefaultImpl() {
            return null;
        }
    }
}
