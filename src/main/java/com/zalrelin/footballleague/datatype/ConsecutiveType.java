/*
 * Holds one streak: a count, its start and end points, and whether it is still running.
 */
package com.zalrelin.footballleague.datatype;

public class ConsecutiveType {
    public int _no;
    public int _start;
    public int _end;
    public boolean _bOngoing;

    public ConsecutiveType(int no, int start, int end, boolean bOngoing) {
        _no = no;
        _start = start;
        _end = end;
        _bOngoing = bOngoing;
    }

    public ConsecutiveType() {
        _no = 0;
        _start = 0;
        _end = 0;
        _bOngoing = false;
    }

    /**
     * Overwrites all four fields with the source's values in place, so other holders of this
     * object see the new values. A null source throws NullPointerException.
     */
    public void copy(ConsecutiveType sConsecutive) {
        _no = sConsecutive._no;
        _start = sConsecutive._start;
        _end = sConsecutive._end;
        _bOngoing = sConsecutive._bOngoing;
    }
}
