// Stand-in for Volley's Volley.newRequestQueue: builds the request queue and starts its worker.
package f5;

import android.content.Context;

import d3.m_2;

public final class a_2 {
    public static m_2 A(Context context) {
        m_2 queue = new m_2();
        queue.start();
        return queue;
    }
}
