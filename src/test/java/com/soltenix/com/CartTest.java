/*
 * Robolectric tests of the cart tab and address management, driven through MainActivity and
 * checked against the server rows that the api and rows helpers read. Every test first puts two
 * specs into the cart through the api helper (11 twice, 21 once) and opens the cart tab. The tests
 * then check the screen and read back the server's rows to confirm that each tap reached it. They
 * cover the quantity buttons, the selected total, deleting, checkout without a selection, adding,
 * editing, defaulting and deleting addresses, and which address and sum reach the order screen.
 */
package com.soltenix.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.MainActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.fragment.CarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The cart tab (quantity, selection and total, delete, checkout) and address management. */
public class CartTest extends ShopTest {
    /**
     * Set by openCart; the cart, row and checkout helpers read the cart fragment through it.
     */
    private MainActivity main;

    private View cart() {
        // Looked up afresh on each call, so it can be null before the tab has loaded, which is why
        // openCart's wait checks for null.
        return page(main, CarFragment.class);
    }

    private View row(int i, int id) {
        // Child i counts laid-out rows, which matches cart order here because both rows fit on
        // screen.
        View row = ((RecyclerView) cart().findViewById(R.id.rc)).getChildAt(i);
        // An id of 0 answers the whole row, otherwise a view inside it.
        return id == 0 ? row : row.findViewById(id);
    }

    /** Logged in, the two products in the cart, the cart tab shown. */
    private void openCart() {
        login("code-a");
        api("addShoppingCart", "product_spec_id", "11", "buy_num", "2");
        api("addShoppingCart", "product_spec_id", "21", "buy_num", "1");
        // The activity is built after the cart rows exist, so its first load sees both of them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_car).performClick();
        // Two laid-out rows mean both cart entries have been fetched and bound.
        await(() -> cart() != null && ((RecyclerView) cart().findViewById(R.id.rc)).getChildCount() == 2);
    }

    @Test
    public void quantitySelectionTotalAndDelete() {
        openCart();
        click(row(0, R.id.iv_add));
        await(() -> text(row(0, R.id.tv_num)).equals("3"));
        // The server's product_num shows that the plus button changed the cart there, not only on
        // screen.
        assertEquals(3, rows("listShoppingCart").get(0).getAsJsonObject().get("product_num").getAsInt());
        click(row(0, R.id.iv_minus));
        await(() -> text(row(0, R.id.tv_num)).equals("2"));
        assertEquals(2, rows("listShoppingCart").get(0).getAsJsonObject().get("product_num").getAsInt());

        click(row(0, R.id.cb)); // 29.9 x 2
        assertEquals("￥59.80", text(cart().findViewById(R.id.tv_all_price)));
        click(cart().findViewById(R.id.all_cb)); // + 35.0 x 1
        // Select-all adds the second row: 59.80 + 35.00 = 94.80.
        assertEquals("￥94.80", text(cart().findViewById(R.id.tv_all_price)));

        click(row(1, R.id.tv_delete));
        // The delete button asks first; only the dialog's submit button sends the delete.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除该商品？", text(dialog.findViewById(R.id.tv_dialog_content)));
        dialog.findViewById(R.id.tv_dialog_submit).performClick();
        await(() -> ((RecyclerView) cart().findViewById(R.id.rc)).getChildCount() == 1);
        assertEquals(1, rows("listShoppingCart").size());
        // The deleted row leaves the total, which falls back to the first row's 29.9 x 2 = 59.80.
        assertEquals("￥59.80", text(cart().findViewById(R.id.tv_all_price)));
        // a reload unselects every row: the total and the select-all box follow
        drag(cart().findViewById(R.id.refreshLayout), 400);
        // A cleared total is shown as ￥0, without the two decimals used above.
        await(() -> "￥0".equals(text(cart().findViewById(R.id.tv_all_price))));
        assertFalse(((CheckBox) cart().findViewById(R.id.all_cb)).isChecked());

        click(row(0, 0));
        // Tapping a row opens the product details with the product id passed as a string.
        assertEquals("1", next(main, GoodDetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void checkoutWithNothingSelectedToasts() {
        openCart();
        // An address exists here, so the toast can only come from the empty selection.
        address("小明");
        click(cart().findViewById(R.id.ll_buy));
        await(() -> "请至少选择一件商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Fills and submits the add-address form; the caller waits for the list to grow.
     */
    private void addAddress(ManageAdressActivity m, String name) {
        click(m.findViewById(R.id.tv_add));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        await(() -> true);
        // the whole check box shows above the buttons on the default 320x470 dp screen
        View check = form.findViewById(R.id.cb_default);
        Rect shown = new Rect();
        check.getGlobalVisibleRect(shown);
        check.measure(0, 0);
        // A visible rect shorter than the unconstrained measured height would mean the box is
        // clipped.
        assertEquals(check.getMeasuredHeight(), shown.height());
        int[] ids = {R.id.et_name, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_details};
        String[] values = {name, "13800000000", "上海", "上海", "浦东", name + "路1号"};
        // The ids and values arrays pair up by index.
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(values[i]);
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Taps buy and answers the intent that started SendOrderActivity, which carries the chosen
     * address as the adress extra.
     */
    private Intent checkout() {
        click(cart().findViewById(R.id.ll_buy));
        return next(main, SendOrderActivity.class);
    }

    /** No address: address management; the first address unless one is default; the default one, and the sum. */
    @Test
    public void addressesAndCheckout() {
        openCart();
        // Everything is selected, so checkout gets past the selection check to the address step.
        click(cart().findViewById(R.id.all_cb));
        click(cart().findViewById(R.id.ll_buy));
        // With no address yet, checkout goes to address management, and that activity is built
        // from the very intent it was started with.
        ManageAdressActivity m = Robolectric.buildActivity(ManageAdressActivity.class, next(main, ManageAdressActivity.class)).setup().get();
        RecyclerView list = m.findViewById(R.id.rc);
        addAddress(m, "小明");
        await(() -> list.getChildCount() == 1);
        addAddress(m, "小红");
        await(() -> list.getChildCount() == 2);
        // The address line joins province, city, area and details with no separator.
        assertEquals("上海上海浦东小红路1号", text(list.getChildAt(1).findViewById(R.id.tv_adress)));
        // With no default address, checkout takes the first one.
        assertEquals("小明", ((AdressBean) checkout().getSerializableExtra("adress")).getReceive_username());

        click(list.getChildAt(1).findViewById(R.id.cb_default));
        // The default flag must reach the server before the checkout below relies on it.
        await(() -> rows("listAddress").get(1).getAsJsonObject().get("has_default").getAsInt() == 1);
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("小明", text(form.findViewById(R.id.et_name)));
        ((EditText) form.findViewById(R.id.et_details)).setText("世纪大道2号");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The edit replaces the first address in place, so the new details end its line.
        await(() -> text(list.getChildAt(0).findViewById(R.id.tv_adress)).endsWith("世纪大道2号"));
        // an emptied field is refused and the address stays as it was
        click(list.getChildAt(0).findViewById(R.id.tv_edit));
        form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "请填写完整的收货信息".equals(ShadowToast.getTextOfLatestToast()));
        // The server row keeps the old name, so the refused form changed nothing.
        assertEquals("小明", rows("listAddress").get(0).getAsJsonObject().get("receive_username").getAsString());

        SendOrderActivity s = Robolectric.buildActivity(SendOrderActivity.class, checkout()).setup().get();
        assertEquals("小红", text(s.findViewById(R.id.tv_name)));
        // 29.9 x 2 + 35.0 = 94.8, shown here with one decimal, unlike the cart's ￥94.80.
        assertEquals("￥94.8", text(s.findViewById(R.id.tv_actual_price)));
        // Both selected cart rows reach the order.
        assertEquals(2, ((RecyclerView) s.findViewById(R.id.rc)).getAdapter().getItemCount());

        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_submit).performClick();
        await(() -> list.getChildCount() == 1);
        // Deleting the first address leaves the second as the server's only address.
        assertEquals("小红", rows("listAddress").get(0).getAsJsonObject().get("receive_username").getAsString());
    }
}
