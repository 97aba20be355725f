/*
 * Implements ZXing's ResultPointCallback by handing each possible result point to
 * addPossibleResultPoint on the ViewfinderView given at construction; it keeps no other state and
 * does no filtering.
 */
package app.scan.viewfinder;

import com.cyletor.rkkj.custom.qrcode2.view.ViewfinderView;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Forwards decoder callbacks into the viewfinder overlay.
 */
public final class ViewfinderPointListener implements ResultPointCallback {

    public final ViewfinderView viewfinder;

    public ViewfinderPointListener(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinder.addPossibleResultPoint(point);
    }
}
