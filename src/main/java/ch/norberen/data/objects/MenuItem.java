/*
 * Menu row for a FlexibleAdapter list: the constructor copies name, description and up to three
 * prices from a PojoMenus, and each bind writes them into a MenuViewHolder.
 */
package ch.norberen.data.objects;

import android.view.View;
import android.widget.LinearLayout;

import ch.norberen.data.pojo.PojoMenus;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class MenuItem extends AbstractFlexibleItem<MenuItem.MenuViewHolder> implements Serializable {

    /**
     * Filled once in the constructor; being public, other code can change them before a bind.
     */
    public String mName, mDesc, mPrice1, mPrice2, mPrice3;
    public MenuItem(PojoMenus menu){
        mName = menu.getName();
        mDesc = menu.getDescription();
        mPrice1 = menu.getPrice1();
        mPrice2 = menu.getPrice2();
        mPrice3 = menu.getPrice3();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_resto_menu;
    }

    @Override
    public MenuViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MenuViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MenuViewHolder holder, int position, List payloads) {
        holder.vName.setText(mName);
        holder.vDesc.setText(mDesc);
        // One non-empty price is enough to show the whole price container: with price1 null,
        // price2 empty and price3 "5.00" the container is shown and all three fields are written.
        boolean hasPrice = false;
        if((mPrice1 != null && mPrice1.length() > 0) || (mPrice2 != null && mPrice2.length() > 0) || (mPrice3 != null && mPrice3.length() > 0))
            hasPrice = true;
        if(hasPrice) {
            holder.vPriceContainer.setVisibility(View.VISIBLE);
            holder.vPrice1.setText(mPrice1);
            holder.vPrice2.setText(mPrice2);
            holder.vPrice3.setText(mPrice3);
        }else{
            // Hiding the container keeps any prices left in a recycled row out of view.
            holder.vPriceContainer.setVisibility(View.GONE);
        }
    }

    public static class MenuViewHolder extends FlexibleViewHolder {

        public TextViewCustom vName, vDesc, vPrice1, vPrice2, vPrice3;
        public LinearLayout vPriceContainer;


        public MenuViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            vPriceContainer = view.findViewById(R.id.price_container);
            vName = view.findViewById(R.id.menu_title);
            vDesc = view.findViewById(R.id.menu_desc);
            vPrice1 = view.findViewById(R.id.price1_text);
            vPrice2 = view.findViewById(R.id.price2_text);
            vPrice3 = view.findViewById(R.id.price3_text);
        }
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MenuItem) {
            MenuItem inItem = (MenuItem) o;
            // Menus are equal by name only, so two dishes with the same name but different prices
            // count as one item.
            return this.mName.equals(inItem.mName);
        }
        return false;
    }
}
