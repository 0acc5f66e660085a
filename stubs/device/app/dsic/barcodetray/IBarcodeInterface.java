/*
 * Stand-in for the Daishin barcode tray service interface app.dsic.barcodetray.IBarcodeInterface
 * (the device maker's AIDL, not part of this app). Only the methods the app calls; Stub and its
 * Proxy work as AIDL-generated code does: a local Stub is returned as is, a remote binder is
 * wrapped in a Proxy that transacts.
 */
package app.dsic.barcodetray;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface to the barcode tray service. Each argument travels as an int after the
 * descriptor token, with a boolean sent as 1 or 0. A reply starts with the no-exception marker,
 * and only GetRecvType follows it with an int.
 */
public interface IBarcodeInterface extends IInterface {

	public void SetScanEnable(boolean enable) throws RemoteException;

	public int GetRecvType() throws RemoteException;

	public void SetRecvType(int type) throws RemoteException;

	public static abstract class Stub extends Binder implements IBarcodeInterface {

		private static final String DESCRIPTOR = "app.dsic.barcodetray.IBarcodeInterface";

		static final int TRANSACTION_SetScanEnable = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_GetRecvType = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_SetRecvType = IBinder.FIRST_CALL_TRANSACTION + 2;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IBarcodeInterface asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IBarcodeInterface) {
				return (IBarcodeInterface) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION :
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_SetScanEnable :
					data.enforceInterface(DESCRIPTOR);
					SetScanEnable(data.readInt() != 0);
					reply.writeNoException();
					return true;
				case TRANSACTION_GetRecvType :
					data.enforceInterface(DESCRIPTOR);
					int result = GetRecvType();
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				case TRANSACTION_SetRecvType :
					data.enforceInterface(DESCRIPTOR);
					SetRecvType(data.readInt());
					reply.writeNoException();
					return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IBarcodeInterface {

			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public void SetScanEnable(boolean enable) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(enable ? 1 : 0);
					mRemote.transact(TRANSACTION_SetScanEnable, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public int GetRecvType() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(TRANSACTION_GetRecvType, data, reply, 0);
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void SetRecvType(int type) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(type);
					mRemote.transact(TRANSACTION_SetRecvType, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
