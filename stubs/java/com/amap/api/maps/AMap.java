/* Stand-in for the AMap 3D map SDK (not served by any registry): only the members this app uses; no map is rendered. */
package com.amap.api.maps;

/** The map of a MapView; the app calls none of its members yet. */
public class AMap {
}
