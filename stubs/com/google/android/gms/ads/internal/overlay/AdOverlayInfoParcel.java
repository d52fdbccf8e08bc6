// Stand-in for AdOverlayInfoParcel (com.google.android.gms.ads.internal.overlay): what an ad overlay shows, its listeners and launch info; parcels its plain values.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdClickListener;

import v6.xs0;

public class AdOverlayInfoParcel implements Parcelable {
    /** Launch info, or null. */
    public final AdLauncherIntentInfoParcel h;
    /** Click listener, or null. */
    public final AdClickListener i;
    /** Overlay listener, or null. */
    public final Object j;
    /** The ad's host view. */
    public final Host k;
    /** Listener handed to the launcher. */
    public final Object p;
    /** Overlay type; 4 launches the intent directly. */
    public final int r;
    public final VersionInfo t;
    /** Event listener, or null. */
    public final xs0 F;

    public AdOverlayInfoParcel(AdLauncherIntentInfoParcel h, AdClickListener i, Object j, Host k, Object p, int r, VersionInfo t, xs0 F) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.p = p;
        this.r = r;
        this.t = t;
        this.F = F;
    }

    /** The view an ad is shown in. */
    public interface Host {
        Activity m();
    }

    public static final class VersionInfo {
        /** Whether the client jar is used. */
        public final boolean k;

        public VersionInfo(boolean k) {
            this.k = k;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the type, version flag and launch info; listeners stay in this process. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r);
        dest.writeBoolean(t.k);
        dest.writeBoolean(h != null);
        if (h != null) {
            dest.writeParcelable(h.intent, flags);
            dest.writeString(h.p);
            dest.writeBoolean(h.q);
        }
    }

    public static final Creator<AdOverlayInfoParcel> CREATOR = new Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel source) {
            int type = source.readInt();
            VersionInfo version = new VersionInfo(source.readBoolean());
            AdLauncherIntentInfoParcel launchInfo = null;
            if (source.readBoolean()) {
                Intent intent = source.readParcelable(Intent.class.getClassLoader(), Intent.class);
                launchInfo = new AdLauncherIntentInfoParcel(intent, source.readString(), source.readBoolean());
            }
            return new AdOverlayInfoParcel(launchInfo, null, null, null, null, type, version, null);
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };
}
