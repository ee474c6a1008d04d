package com.zenriro.common.new_ptl.member;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the in-house member library: the texts a host puts on the certification pages. */
public class XLCertificateCustomText implements Parcelable {
	public String mRealNameCerTitle;
	public String mRealNameCerDesc;
	public String mRealNameCerButton;
	public String mRealNameChangeMobile;

	public XLCertificateCustomText() {
	}

	protected XLCertificateCustomText(Parcel in) {
		mRealNameCerTitle = in.readString();
		mRealNameCerDesc = in.readString();
		mRealNameCerButton = in.readString();
		mRealNameChangeMobile = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mRealNameCerTitle);
		dest.writeString(mRealNameCerDesc);
		dest.writeString(mRealNameCerButton);
		dest.writeString(mRealNameChangeMobile);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<XLCertificateCustomText> CREATOR = new Creator<XLCertificateCustomText>() {
		@Override
		public XLCertificateCustomText createFromParcel(Parcel in) {
			return new XLCertificateCustomText(in);
		}

		@Override
		public XLCertificateCustomText[] newArray(int size) {
			return new XLCertificateCustomText[size];
		}
	};
}
