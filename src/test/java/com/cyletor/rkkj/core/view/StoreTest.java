/*
 * Tests the store-owner screens in Robolectric against the TestServer. They cover creating the
 * store with a photo and a map-picked address, adding, copying, editing and deleting products,
 * editing the store, and the map place search. Each step follows the app as a user would: click a
 * view, then take the activity it started with next, which asserts its class and builds it through
 * start. openStore, photo, next, start, confirm and row are package-visible so StorePackTest can
 * use the same steps. TestServer.await polls each asynchronous result, and storageDown fails
 * uploads only inside its block.
 */
package com.cyletor.rkkj.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.custom.ProductTypeLayoutItem;
import com.cyletor.rkkj.custom.bottomsheet.EditTextBottomPopup;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My store: open it with photos and a map position, add an own product, copy one from the platform, delete one. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void opensAStoreAddsAProductCopiesOneAndDeletesOne() throws Exception {
        TestUsers.signIn("老王");
        StoreHomeActivity home = openStore("老王农资店");
        assertEquals("老王农资店", home.binding.name.getText().toString());
        // The address is the text typed on the map screen in openStore.
        assertEquals("洪山区珞喻路1号", home.binding.address.getText().toString());

        home.binding.productSetTitle.performClick();
        StoreProductActivity products = next(StoreProductActivity.class);
        // The add flow is used only after the check on whether products may be added has returned,
        // so both conditions are awaited.
        TestServer.await(() -> products.binding.emptyView.getVisibility() == View.VISIBLE
                && products.viewModel.model.checkCanAddProductMd().getValue() != null);
        products.binding.addProduct.performClick();
        // The authorization screen's add button leads to the own-product form; its select button,
        // used below, leads to the platform catalogue.
        next(AddProductAuthorization.class).binding.add.performClick();
        AddProductActivity add = next(AddProductActivity.class);
        // The sort list loads from the server, so the sort dialog has nothing to offer until it is
        // set.
        TestServer.await(() -> add.sortList != null);
        add.binding.name.setText("草甘膦水剂");
        add.binding.sorts.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杀虫剂", add.binding.sorts.getText());
        // The first spec row of the type layout takes one spec and its price.
        ProductTypeLayoutItem spec = (ProductTypeLayoutItem) add.binding.type.binding.typeLayout.getChildAt(0);
        spec.binding.spec.setText("1L");
        spec.binding.price.setText("28.5");
        add.binding.activeIngredient.setText("30%草甘膦");
        // One photo path is added to the photo view, as the camera screen would leave it.
        add.binding.cameraPhoto.addData(Collections.singletonList(photo()));
        add.binding.commit.performClick();
        TestServer.await(add::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("添加成功", R.id.text));

        products.binding.addProduct.performClick();
        next(AddProductAuthorization.class).binding.select.performClick();
        SelectProductAct select = next(SelectProductAct.class);
        SelectProductFragment catalogue = select.productFragment;
        // The catalogue is ready once its pager has an adapter with 4 tabs.
        TestServer.await(() -> catalogue.binding.viewpager.getAdapter() != null && catalogue.binding.viewpager.getAdapter().getItemCount() == 4);
        RecyclerView firstTab = pageList(select, "f0");
        assertEquals("吡虫啉可湿性粉剂", ((TextView) row(firstTab, 0).findViewById(R.id.name)).getText().toString());
        row(firstTab, 0).performClick();
        ProductActivity item = next(ProductActivity.class);
        // Tapping the row opens the product page, while the add button on the same row is a
        // separate action.
        TestServer.await(() -> "吡虫啉可湿性粉剂".equals(item.binding.name.getText().toString()));
        row(firstTab, 0).findViewById(R.id.add).performClick();
        // One product chosen out of the 6 the catalogue lists.
        assertEquals("已选择1款 | 共6款", catalogue.binding.already.getText().toString());
        catalogue.binding.save.performClick();
        TestServer.await(select::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("保存成功", R.id.text));

        // After the copy, the 全部 tab holds 2 products: the platform product first with platFlag 1,
        // then the own product.
        StoreProductsFragment all = allTab(products, 2);
        assertEquals("吡虫啉可湿性粉剂", ((ProductInfo) all.productAdapter.getData().get(0)).getProductName());
        assertEquals(1, ((ProductInfo) all.productAdapter.getData().get(0)).getPlatFlag());
        assertEquals("草甘膦水剂", ((ProductInfo) all.productAdapter.getData().get(1)).getProductName());

        all.onItemClick(all.productAdapter, null, 0);
        ProductActivity platform = next(ProductActivity.class);
        TestServer.await(() -> "吡虫啉可湿性粉剂".equals(platform.binding.name.getText().toString()));
        // The price shows the range between the lowest and highest of the platform product's spec
        // prices.
        assertEquals("¥8.5~¥35", platform.binding.price.getText().toString());
        platform.binding.delete.performClick();
        confirm();
        // The platform copy is deleted from its product page; the own product is deleted from its
        // edit form further down.
        TestServer.await(platform::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("删除成功", R.id.text));

        // With the copy gone, the 全部 tab holds only the own product, which opens in the edit form.
        allTab(products, 1).onItemClick(allTab(products, 1).productAdapter, null, 0);
        AddProductActivity edit = next(AddProductActivity.class);
        TestServer.await(() -> "草甘膦水剂".equals(edit.binding.name.getText()));
        ((ProductTypeLayoutItem) edit.binding.type.binding.typeLayout.getChildAt(0)).binding.price.setText("26");
        edit.binding.commit.performClick();
        TestServer.await(edit::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("修改成功", R.id.text));
        // BigDecimal.equals also compares scale, so 26 and 26.00 would differ; compareTo treats
        // them as equal.
        TestServer.await(() -> new BigDecimal("26").compareTo(((ProductInfo) allTab(products, 1).productAdapter.getData().get(0)).getProductSpecs().get(0).getPrice()) == 0);

        allTab(products, 1).onItemClick(allTab(products, 1).productAdapter, null, 0);
        AddProductActivity own = next(AddProductActivity.class);
        TestServer.await(() -> "草甘膦水剂".equals(own.binding.name.getText()));
        own.binding.delete.performClick();
        confirm();
        TestServer.await(own::isFinishing);
        // Deleting the last product brings back the empty view.
        TestServer.await(() -> products.binding.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void editsTheStore() throws Exception {
        TestUsers.signIn("老王");
        StoreHomeActivity home = openStore("老王农资店");
        home.binding.storeSetTitle.performClick();
        StoreInfoActivity edit = next(StoreInfoActivity.class);
        TestServer.await(() -> "老王农资店".equals(edit.binding.name.getText()));
        // The store holds the one photo openStore added.
        assertEquals(1, edit.binding.cameraPhoto.getNowPhotoList().size());
        edit.binding.name.setText("老王农资二店");
        edit.binding.commit.performClick();
        TestServer.await(() -> "老王农资二店".equals(home.binding.name.getText().toString()));
        // The toast says the screen returns on its own after two seconds; the test awaits the home
        // page's name instead of that delay.
        assertTrue(ShadowToast.showedCustomToast("修改成功,2秒后自动返回", R.id.text));
        // A name-only edit leaves the photo list unchanged.
        assertEquals(1, home.imgAdapter.getData().size());
        home.binding.storeSetTitle.performClick();
        StoreInfoActivity again = next(StoreInfoActivity.class);
        TestServer.await(() -> "老王农资二店".equals(again.binding.name.getText()));
        again.binding.cameraPhoto.addData(Collections.singletonList(photo()));
        try (AutoCloseable down = TestServer.storageDown()) {
            again.binding.commit.performClick();
            // With uploads failing, the new photo cannot be stored, and editShop reports false.
            TestServer.await(() -> Boolean.FALSE.equals(again.viewModel.model.editShop().getValue()));
        }
        assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));
    }

    @Test
    public void aStoreNeedsItsNameAndPhoneAndAProductItsName() throws Exception {
        TestUsers.signIn("老王");
        // Id 0 opens the form for a new store.
        StoreInfoActivity info = start(StoreInfoActivity.class, new Intent().putExtra("id", 0L));
        info.binding.name.setText("老王农资店");
        info.binding.commit.performClick();
        // A name alone is refused while the phone, address and photo are still empty.
        assertTrue(ShadowToast.showedCustomToast("请填写完整", R.id.text));
        info.binding.phone.setText("13800000000");
        info.binding.location.setText("洪山区珞喻路1号");
        info.binding.cameraPhoto.addData(Collections.singletonList(photo()));
        try (AutoCloseable down = TestServer.storageDown()) {
            info.binding.commit.performClick();
            // When the upload fails, createShop reports 0.
            TestServer.await(() -> Long.valueOf(0).equals(info.viewModel.model.createShop().getValue()));
        }
        assertTrue(ShadowToast.showedCustomToast("失败，请检查网络后重试", R.id.text));

        StoreHomeActivity home = openStore("老王农资店");
        home.binding.productSetTitle.performClick();
        StoreProductActivity products = next(StoreProductActivity.class);
        TestServer.await(() -> products.viewModel.model.checkCanAddProductMd().getValue() != null);
        // The product form is opened directly with productId 0, for a new product in the store
        // just made.
        AddProductActivity add = start(AddProductActivity.class, new Intent().putExtra("id", home.storeId).putExtra("productId", 0L));
        // The same toast was already shown above, so earlier toasts are cleared; otherwise the
        // check below could pass on the old one.
        ShadowToast.reset();
        add.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("请填写完整", R.id.text));
    }

    @Test
    public void mapPickerListsThePlacesAroundAndThoseSearched() throws Exception {
        TestUsers.signIn("老王");
        MMKV.defaultMMKV().encode("LastLocationLatitude", 30.52); // where LocationFunction keeps the last fix
        MMKV.defaultMMKV().encode("LastLocationLongitude", 114.35);
        // Id 0 opens a new-store form, whose location row starts the map picker.
        start(StoreInfoActivity.class, new Intent().putExtra("id", 0L)).binding.locationLayout.performClick();
        FragmentActivity map = next(FragmentActivity.class);
        SelectLocationFragment pick = (SelectLocationFragment) map.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The my-location button searches around the last fix stored above.
        pick.binding.myLocation.performClick();
        TestServer.await(() -> pick.adapter.getData().size() == 2); // the places on the address's road within 1 km
        assertEquals("洪山区农技推广站", ((PoiItem) pick.adapter.getData().get(0)).getTitle());
        assertEquals(264, ((PoiItem) pick.adapter.getData().get(1)).getDistance());

        // A text search replaces the nearby list with its results.
        pick.searchPoi("张家湾");
        TestServer.await(() -> pick.adapter.getData().size() == 1);
        pick.onItemClick(pick.adapter, null, 0);
        // Choosing a result puts its full address into the search field.
        assertEquals("湖北省武汉市洪山区张家湾村委会旁", pick.binding.search.getText().toString());
    }

    /** From the home page's "no store" card: name, phone, an address typed on the map screen, one photo; ends on the store's page. */
    static StoreHomeActivity openStore(String name) throws Exception {
        HomeActivity main = Robolectric.setupActivity(HomeActivity.class);
        // Page f0 of the home screen is the home fragment, which shows the no-store card once it
        // has loaded the user's store state.
        TestServer.await(() -> main.getSupportFragmentManager().findFragmentByTag("f0") != null);
        HomeFragment page = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        TestServer.await(() -> page.binding.noStore.getVisibility() == View.VISIBLE);
        page.binding.noStore.performClick();
        StoreInfoActivity info = next(StoreInfoActivity.class);
        info.binding.name.setText(name);
        info.binding.phone.setText("13800000000");
        info.binding.locationLayout.performClick();
        FragmentActivity map = next(FragmentActivity.class);
        // The map screen hosts the location picker in its fragment container.
        SelectLocationFragment pick = (SelectLocationFragment) map.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        pick.binding.search.performClick();
        // The search click shows a bottom popup fragment; the main looper is run so the popup is
        // added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        EditTextBottomPopup popup = (EditTextBottomPopup) pick.getChildFragmentManager().findFragmentByTag("editTextBottom");
        popup.inputView.setText("洪山区珞喻路1号");
        popup.confirmButton.performClick();
        // OK passes the typed address back to the store form and closes the map screen.
        pick.binding.getRoot().findViewById(R.id.ok).performClick();
        assertTrue(map.isFinishing());
        assertEquals("洪山区珞喻路1号", info.binding.location.getText().toString());
        info.binding.cameraPhoto.addData(Collections.singletonList(photo()));
        info.binding.commit.performClick();
        // Creating the store uploads the photo and saves off the main thread, so the test waits
        // until the next screen has been started.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        StoreHomeActivity home = next(StoreHomeActivity.class);
        TestServer.await(() -> home.imgAdapter.getData().size() == 1);
        // The store's first image URL must serve the uploaded bytes.
        assertTrue(TestServer.fetch(home.imgAdapter.getData().get(0).toString()).length > 0);
        return home;
    }

    /** A photo file as the camera screen leaves it. */
    static String photo() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // Each call creates a new temp file holding a few bytes; only the path is returned, which
        // the photo views take as input.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return file.getPath();
    }

    /** The activity the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be taken only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test at once if the app started a different screen than expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass puts the component on the intent, so an empty intent from a test still builds
        // the right activity. setup runs create, start and resume.
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        // Runs the work the activity posted while starting, so its first requests are under way
        // before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Confirms the ConfirmPopup shown last. */
    static void confirm() {
        // Only the most recently shown popup is used, so it must be the one the previous click
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm).performClick();
    }

    static View row(RecyclerView list, int position) {
        TestServer.await(() -> {
            // Unlike ShowTimeTest's row, no layout is forced here; each poll only advances the
            // looper by 20 ms, so the list binds the row itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView pageList(SelectProductAct select, String tag) {
        // Each catalogue tab is a child fragment of the product fragment, found by its tag, and
        // its list exists only once the tab's view has been created.
        TestServer.await(() -> select.productFragment.getChildFragmentManager().findFragmentByTag(tag) != null
                && select.productFragment.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        Fragment page = select.productFragment.getChildFragmentManager().findFragmentByTag(tag);
        return ((SelectProductItemFragment) page).binding.recyclerView;
    }

    /** The product page's "全部" tab once it lists count products. */
    private static StoreProductsFragment allTab(StoreProductActivity products, int count) {
        TestServer.await(() -> {
            Fragment f = products.getSupportFragmentManager().findFragmentByTag("f0");
            // The tab's adapter can still be null while the fragment starts, so it is checked
            // before its size.
            return f != null && ((StoreProductsFragment) f).productAdapter != null
                    && ((StoreProductsFragment) f).productAdapter.getData().size() == count;
        });
        return (StoreProductsFragment) products.getSupportFragmentManager().findFragmentByTag("f0");
    }
}
