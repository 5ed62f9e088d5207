// Stand-in for the SmoothBottomBar library (not served): told which item was tapped.
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
