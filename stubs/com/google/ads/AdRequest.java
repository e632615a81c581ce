// Stand-in for the ad SDK's AdRequest: ad services are not rebuilt here.
package com.google.ads;

public class AdRequest {
}
