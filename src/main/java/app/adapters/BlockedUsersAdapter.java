/*
 * Lists users in rows built from the blocked_user_item layout, and binds each row to its User
 * through the generated binding. The constructor reads a JSON token from private preferences,
 * parses it with Gson into TokenData and builds an ApiService from it through RetrofitFactory. The
 * result is kept in the public api field. Tapping a row's secondary text passes this adapter and
 * that row's User to MultiActionClickListener with kind 0, which opens the unblock confirmation
 * dialog on this adapter's activity.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.callback.IndexedTextCallback;

import com.google.gson.Gson;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.databinding.UserBinding;

import java.util.List;

public final class BlockedUsersAdapter extends RecyclerView.Adapter {

    public final List<User> users;
    public IndexedTextCallback callback;
    public Activity activity;


    public final class BlockedUserViewHolder

            extends RecyclerView.ViewHolder {

        public final UserBinding binding;



        public BlockedUserViewHolder(UserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    public BlockedUsersAdapter(Activity activity,List<User> list,IndexedTextCallback callback) {
        this.users = list;
        this.activity= activity;
        SharedPreferences prefs = activity.getSharedPreferences("Token", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // The same "Token" name serves both as the preferences file and as the key inside it. When
        // nothing is stored, the string read here is null.
        String dataS = prefs.getString("Token", null) ;
        TokenData data = gson.fromJson(dataS, TokenData.class);
        api = RetrofitFactory.create(data,activity).create(ApiService.class);
        this.callback=callback;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserBinding view = (UserBinding) BindingUtils.inflate(parent, R.layout.blocked_user_item, parent, false,null);
        return new BlockedUserViewHolder( view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) holder0;
        final User user = users.get(position);
        holder.binding.setUser(user);
        // A new listener is built on every bind, so a recycled row always carries the User for its
        // current position, not the User it was first bound to.
        holder.binding.secondaryText.setOnClickListener(new MultiActionClickListener(this,user,0));

    }

    @Override
    public int getItemCount() {
        return users.size();
    }




    public ApiService api;
}
