/*
 * Reverse-geocoding listener. When the AMap search answers, it sends the address map captured at
 * construction to aiDiscern, adding the area code only on success. Forward-geocoding results are
 * ignored.
 */
package app.upload;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cyletor.rkkj.core.vm.IntelligentViewModel;

import java.util.Map;

public class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    public final IntelligentViewModel model;
    public final Map addressMap;

    public RegeocodeListener(IntelligentViewModel model, Map addressMap) {
        this.model = model;
        this.addressMap = addressMap;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 逆地理编码成功时带上行政区编码，失败也照常上传
        if (i == 1000) {
            addressMap.put("adcode", regeocodeResult.getRegeocodeAddress().getAdCode());
        }
        model.model.aiDiscern(addressMap);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
