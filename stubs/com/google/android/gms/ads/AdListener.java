// Stand-in for the ad SDK, which these machines cannot reach: what an ad tells its app.
package com.google.android.gms.ads;

public abstract class AdListener {
   /**
    * The SDK's AdListener also has load and failure callbacks; this has onAdClosed only.
    */
   public void onAdClosed() {
   }
}
