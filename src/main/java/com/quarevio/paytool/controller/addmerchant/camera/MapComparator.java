/*
 * Sorts maps by the String each holds under the "label" key, through one shared instance that
 * keeps no state.
 */
package com.quarevio.paytool.controller.addmerchant.camera;

import java.util.Comparator;
import java.util.Map;

public class MapComparator implements Comparator<Map<String,Object>>{
    private static final Comparator<Map<String,Object>> instance = new MapComparator();
    public static Comparator<Map<String,Object>> getInstance(){
        return instance;
    }
    @Override
    public int compare(Map map, Map map1){
        if(map == null){
            return -1;
        }
        if(map1 == null){
            return 1;
        }
        String labela = (String) map.get("label");
        String labelb = (String) map1.get("label");
        // Uses natural String order, which is case-sensitive: "B" sorts before "a".
        return labela.compareTo(labelb);
    }
}
