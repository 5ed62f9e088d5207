// Stand-in for the ad SDK (not served): the banner view. Offline it loads no creative; once a request
// is made it takes the size it was given.
package w1;

import android.content.Context;
import android.widget.FrameLayout;

public final class f_2 extends FrameLayout {
    public String adUnitId;
    public e adSize;
    public d_2 request;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public void a(d_2 request) {
        this.request = request;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (request == null || adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.a * density), Math.round(adSize.b * density));
    }
}
