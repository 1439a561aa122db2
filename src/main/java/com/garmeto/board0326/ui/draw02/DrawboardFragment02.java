/*
 * Factory methods for a BoardFragment02 subclass that adds no behavior of its own, with or without
 * an argument Bundle.
 */
package com.garmeto.board0326.ui.draw02;

import android.os.Bundle;

public class DrawboardFragment02 extends BoardFragment02 {

    public static DrawboardFragment02 newInstance(){
        DrawboardFragment02 f = new DrawboardFragment02();
        return f;
    }

    public static DrawboardFragment02 newInstance(Bundle bundle){
        DrawboardFragment02 f = new DrawboardFragment02();
        f.setArguments(bundle);
        return f;
    }

}
