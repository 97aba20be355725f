/*
 * Tests store product packages through their screens, reusing StoreTest's helpers. openStore
 * creates the store, next and start follow activities, row reaches list rows, and confirm accepts
 * a popup. product seeds the store's products straight through StoreRepository, so the pack picker
 * has something to list without going through the add-product screens. The main test builds a
 * package, edits it, views it and deletes it, checking counts and prices as the screens compute
 * them. The second test checks the refusal when no product is chosen.
 */
package com.cyletor.rkkj.core.view;

import static com.cyletor.rkkj.core.view.StoreTest.confirm;
import static com.cyletor.rkkj.core.view.StoreTest.next;
import static com.cyletor.rkkj.core.view.StoreTest.row;
import static com.cyletor.rkkj.core.view.StoreTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.TestServer;
import com.cyletor.rkkj.TestUsers;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.core.data.StoreRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Product packages: two of the store's products with counts make a package, which is edited, shown and deleted. */
@RunWith(RobolectricTestRunner.class)
public class StorePackTest {

    @Test
    public void makesAPackageOfTwoProductsEditsItAndDeletesIt() throws Exception {
        TestUsers.signIn("老王");
        StoreHomeActivity home = StoreTest.openStore("老王农资店");
        // One glyphosate spec, 1L at 28.5, and two urea specs, 20kg at 90 and 50kg at 200. The
        // prices asserted below come from these.
        product(home.storeId, "草甘膦水剂", "1L", "28.5");
        product(home.storeId, "尿素", "20kg", "90", "50kg", "200");

        home.binding.packSetTitle.performClick();
        StorePackActivity packs = next(StorePackActivity.class);
        // A store with no packages shows the empty view, which is awaited before a package is
        // added.
        TestServer.await(() -> packs.binding.emptyView.getVisibility() == View.VISIBLE);
        packs.binding.addPack.performClick();
        AddPackActivity add = next(AddPackActivity.class);
        add.headBinding.name.setText("春耕套餐");
        add.headBinding.desc.setText("除草加追肥");
        add.headBinding.price.setText("300");
        add.headBinding.addLayout.performClick();
        AddPackProductAct pick = next(AddPackProductAct.class);
        TestServer.await(() -> pick.adapter.getData().size() == 2);
        // The picker lists urea at position 0 and glyphosate at position 1. Both rows are taken
        // before any click.
        View urea = row(pick.binding.recyclerView, 0);
        View glyphosate = row(pick.binding.recyclerView, 1);
        glyphosate.findViewById(R.id.add).performClick();
        glyphosate.findViewById(R.id.add).performClick();
        urea.findViewById(R.id.add).performClick();
        PopupWindow specs = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) specs.getContentView().findViewById(R.id.layout)).getChildAt(1).findViewById(R.id.add).performClick();
        specs.getContentView().findViewById(R.id.confirm).performClick();
        // Two glyphosate at 28.5 make 57.00, and one 50kg urea adds 200, so 3 items of 2 products
        // total 257.00.
        assertEquals("已加入2款商品，共3件", pick.binding.allCount.getText().toString());
        assertEquals("总价：257.00元", pick.binding.allPrice.getText().toString());
        pick.binding.commit.performClick();
        // Commit hands the chosen products back to the package editor, one entry per product.
        assertEquals(2, add.productAdapter.getData().size());
        add.binding.commit.performClick();
        TestServer.await(add::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("保存成功", R.id.text));
        // The list screen refreshes on its own after the save, so its single package is awaited.
        TestServer.await(() -> packs.packAdapter.getData().size() == 1);
        assertEquals("春耕套餐", packs.packAdapter.getData().get(0).getComboName());

        // onItemClick is called directly with no view; position 0 opens the saved package in the
        // editor.
        packs.onItemClick(packs.packAdapter, null, 0);
        AddPackActivity edit = next(AddPackActivity.class);
        TestServer.await(() -> edit.productAdapter.getData().size() == 2);
        // Product entries start at adapter position 1. The second entry is urea with its chosen
        // spec and count.
        assertEquals("50kg*1", ((TextView) row(edit.binding.recyclerView, 1).findViewById(R.id.desc)).getText().toString());
        edit.headBinding.addLayout.performClick(); // the picker opens with the package's products chosen
        AddPackProductAct more = next(AddPackProductAct.class);
        TestServer.await(() -> more.adapter.getData().size() == 2);
        // The picker starts from the package's current choice, so its totals match what was saved:
        // 2 products, 3 items.
        assertEquals("已加入2款商品，共3件", more.binding.allCount.getText().toString());
        // A third glyphosate: it shows as 1L*3 at position 2 once committed, and the product count
        // stays 2.
        row(more.binding.recyclerView, 1).findViewById(R.id.add).performClick();
        more.binding.commit.performClick();
        assertEquals(2, edit.productAdapter.getData().size());
        assertEquals("1L*3", ((TextView) row(edit.binding.recyclerView, 2).findViewById(R.id.desc)).getText().toString());
        edit.headBinding.name.setText("春耕大套餐");
        edit.binding.commit.performClick();
        TestServer.await(() -> "春耕大套餐".equals(packs.packAdapter.getData().get(0).getComboName()));

        // The package id is passed as a string extra under id.
        PackActivity shown = start(PackActivity.class, new Intent().putExtra("id", String.valueOf(packs.packAdapter.getData().get(0).getId())));
        TestServer.await(() -> shown.productAdapter.getData().size() == 2);
        assertEquals("春耕大套餐", shown.binding.name.getText().toString());
        // The shown price is the package price that was typed, 300, not the 257 sum of its
        // products.
        assertEquals("¥300", shown.binding.price.getText().toString());

        packs.onItemClick(packs.packAdapter, null, 0);
        AddPackActivity delete = next(AddPackActivity.class);
        delete.binding.delete.performClick();
        // Delete asks first, and confirm clicks the confirm button of the popup it opens.
        confirm();
        TestServer.await(delete::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("删除成功", R.id.text));
        TestServer.await(() -> packs.binding.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(packs.packAdapter.getData().isEmpty());
    }

    @Test
    public void aPackageNeedsItsFieldsAndProducts() {
        TestUsers.signIn("老王");
        // Store 1 and pack 0 open an empty editor directly. All fields are filled, but no product
        // is chosen.
        AddPackActivity add = start(AddPackActivity.class, new Intent().putExtra("storeId", 1L).putExtra("packId", 0L));
        add.headBinding.name.setText("春耕套餐");
        add.headBinding.desc.setText("除草加追肥");
        add.headBinding.price.setText("300");
        add.binding.commit.performClick();
        assertTrue(ShadowToast.showedCustomToast("请填写完整", R.id.text));
    }

    /** Adds a product to the store as AddProductActivity does once its photo is uploaded; specs as spec, price pairs. */
    private static void product(long storeId, String name, String... specs) {
        ProductInfo info = new ProductInfo();
        info.setStoreId(storeId);
        info.setProductName(name);
        info.setSortId(3L);
        info.setSortName("除草剂");
        info.setActiveIngredient(name);
        List<SpecPriceBO> list = new ArrayList<>();
        // specs must hold spec, price pairs; an odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException. For example, "20kg", "90", "50kg", "200" gives two
        // specs.
        for (int i = 0; i < specs.length; i += 2) {
            SpecPriceBO spec = new SpecPriceBO();
            spec.setSpec(specs[i]);
            spec.setPrice(new BigDecimal(specs[i + 1]));
            list.add(spec);
        }
        info.setProductSpecs(list);
        info.setProductImgs(Collections.singletonList(new ImgJson(1, "2026-01-01/" + name + ".jpg")));
        StoreRepository repo = new StoreRepository();
        // saveProduct with an argument starts the request; the no-argument form returns its result
        // LiveData, which is polled until the server answers.
        repo.saveProduct(info);
        TestServer.await(() -> repo.saveProduct().getValue() != null);
    }
}
