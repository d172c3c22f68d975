/*
 * Builds the user-center menu: a vertical RecyclerView whose UserCenterAdapter holds six localized
 * titles, plus a header and a footer. onCreateView only inflates the layout. onViewCreated
 * assembles the title list, adapter, header, footer and click handling. Item clicks open
 * UserWpInfoActivity, FeedbackActivity, PersonalAdSettingActivity or RuleActivity, and the
 * RuleActivity entries carry a url extra taken from Config. The ICP text in the footer also opens
 * RuleActivity.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.baseproject.Config;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.splash.RuleActivity;
import com.pritevel.wallpaper.userCenter.adapter.UserCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFragment extends Fragment {

    /**
     * Created in onViewCreated, so it is null until the view exists.
     */
    private UserCenterAdapter adapter;
    private RecyclerView recyclerView;


    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_center, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_user_center);
        // The order of these additions fixes the case numbers in the click switch below. Inserting
        // or moving a title means renumbering those cases.
        List<String> titleList = new ArrayList();
        titleList.add(getContext().getString(R.string.my_wallpaper));
        titleList.add(getContext().getString(R.string.privacy_policy));
        titleList.add(getContext().getString(R.string.user_agreement));
        titleList.add(getContext().getString(R.string.third_data));
        titleList.add(getContext().getString(R.string.feedback));
        titleList.add(getContext().getString(R.string.personal_ad_setting));

        adapter = new UserCenterAdapter(R.layout.item_user_center, titleList);
        // Inflating against the RecyclerView's parent without attaching gives the header layout
        // params from that parent; the adapter, not the parent, then adds it.
        View headerView = getLayoutInflater().inflate(R.layout.layout_user_center_header,
                (ViewGroup) recyclerView.getParent(), Boolean.FALSE);
        adapter.addHeaderView(headerView);

        View footerView = getLayoutInflater().inflate(R.layout.layout_user_center_footer,
                (ViewGroup) recyclerView.getParent(), Boolean.FALSE);
        TextView tvICP = footerView.findViewById(R.id.tv_icp);
        // The ICP footer opens RuleActivity with a webTitle and the ICP url.
        tvICP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserCenterFragment.this.getActivity(),RuleActivity.class);//新建Intent对象，第一个参数是本类，第二个是点击某项后转向的activity
                intent.putExtra("webTitle",UserCenterFragment.this.getContext().getString(R.string.icp_title));
                intent.putExtra("url", Config.ICP_URL);
                startActivity(intent);//调用系统方法跳转activity
            }
        });

        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,false));
        // The position is matched against the titleList order above, from 0 for my wallpaper to 5
        // for personal ad setting.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        // Passes userType 0 and userId 0. With type 0, UserWpInfoActivity keeps
                        // its toolbar and UserInfoFragment loads no profile info.
                        UserWpInfoActivity.start(getActivity(),0,0);
                        break;
                    case 1:
                        String privacyUrl = Config.PRIVACY_URL;
                        Intent privacyIntent = new Intent(getActivity(),RuleActivity.class);//新建Intent对象，第一个参数是本类，第二个是点击某项后转向的activity
                        // The privacy and agreement entries send a privateRule flag instead of a
                        // webTitle: true for privacy, false for the agreement.
                        privacyIntent.putExtra("privateRule", true);
                        privacyIntent.putExtra("url", privacyUrl);
                        startActivity(privacyIntent);//调用系统方法跳转activity
                        break;
                    case 2:
                        String url = Config.USER_AGREEMENT_URL;
                        Intent intent2 = new Intent(getActivity(),RuleActivity.class);//新建Intent对象，第一个参数是本类，第二个是点击某项后转向的activity
                        intent2.putExtra("privateRule", false);
                        intent2.putExtra("url", url);
                        startActivity(intent2);//调用系统方法跳转activity
                        break;
                    case 3:
                        String dataUrl = Config.THIRD_DATA_URL;
                        Intent dataIntent = new Intent(getActivity(),RuleActivity.class);//新建Intent对象，第一个参数是本类，第二个是点击某项后转向的activity
                        // The third-party data entry sends the same string it shows in the list as
                        // the page title.
                        dataIntent.putExtra("webTitle",UserCenterFragment.this.getContext().getString(R.string.third_data));
                        dataIntent.putExtra("url", dataUrl);
                        startActivity(dataIntent);//调用系统方法跳转activity
                        break;
                    case 4:
                        Intent intent = new Intent(getActivity(),FeedbackActivity.class);//新建Intent对象，第一个参数是本类，第二个是点击某项后转向的activity
                        startActivity(intent);//调用系统方法跳转activity
                        break;
                    case 5:
                        // Opens the personalized-ad switch screen.
                        PersonalAdSettingActivity.start(UserCenterFragment.this.getContext());
                    default:
                        break;
                }

            }
        });
    }

}
