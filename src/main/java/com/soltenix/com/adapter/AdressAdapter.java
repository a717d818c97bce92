/*
 * Lists delivery addresses in a RecyclerView and forwards row actions to one OnClickListener:
 * setting the default, editing and deleting. Each bind fills the row from an AdressBean and
 * attaches fresh listeners that report the holder's current adapter position, so the listener
 * decides what to change and must refresh the list itself. setOnClickListener has to be called
 * before a row is tapped.
 */
package com.soltenix.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.soltenix.com.R;
import com.soltenix.com.bean.AdressBean;

import java.util.List;

/**
 * 收货地址：收货人、电话、地址；默认地址勾选、编辑、删除
 */
public class AdressAdapter extends RecyclerView.Adapter<AdressAdapter.ViewHolder> {
    Context context;
    List<AdressBean> data;
    OnClickListener onClickListener;

    public AdressAdapter(Context context, List<AdressBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_adress, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AdressBean bean = data.get(position);
        // Appending "" turns whatever the getter returns into text; a null value shows as the word
        // null.
        holder.tvName.setText(bean.getReceive_username() + "");
        holder.tvPhone.setText(bean.getReceive_userphone() + "");
        // The parts are joined with no separator, so province A, city B, area C and detail D show
        // as ABCD.
        holder.tvAdress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetails_address());
        // Only has_default equal to 1 counts as default; any other value leaves the box clear.
        holder.cbDefault.setChecked(bean.getHas_default() == 1);
        holder.cbDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox toggles itself before this runs, so isDefault is the new state:
                // tapping a checked default row reports false. getAdapterPosition gives the row's
                // current index, not the one it had at bind time.
                onClickListener.OnDefault(holder.getAdapterPosition(), holder.cbDefault.isChecked());
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnEdit(holder.getAdapterPosition());
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnClickListener {
        void OnDefault(int posi, boolean isDefault);

        void OnEdit(int posi);

        void OnDelete(int posi);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvAdress;
        CheckBox cbDefault;
        TextView tvEdit;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvAdress = (TextView) itemView.findViewById(R.id.tv_adress);
            cbDefault = (CheckBox) itemView.findViewById(R.id.cb_default);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}
