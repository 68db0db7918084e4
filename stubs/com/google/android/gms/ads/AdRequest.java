// Stand-in for the ad SDK, which these machines cannot reach: an ad request with nothing in it.
package com.google.android.gms.ads;

public class AdRequest {
   /**
    * The SDK's builder also has setters, such as addKeyword; this one has only build.
    */
   public static class Builder {
      public AdRequest build() {
         return new AdRequest();
      }
   }
}
