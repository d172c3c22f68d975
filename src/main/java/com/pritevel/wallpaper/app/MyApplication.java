/*
 * Application subclass that fills the static Config values and the ad channel from a JSON file
 * before the base application initialises. The file name comes from the manifest meta-data key
 * config_file and is read through ConfigFileReader.
 */
package com.pritevel.wallpaper.app;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.pritevel.adlib.model.GDTChannelEnum;
import com.pritevel.baseproject.Config;
import com.pritevel.baseproject.utils.ManifestConfig;
import com.pritevel.wallpaper.setter.ConfigFileReader;

import org.json.JSONObject;
import com.jess.arms.base.BaseApplication;

public class MyApplication extends BaseApplication {

    /**
     * Stays HUA_WEI whenever the file cannot be parsed or a key before channel_value is missing.
     */
    public GDTChannelEnum channel = GDTChannelEnum.HUA_WEI;

    private void loadRemoteConfig(Context context){
        String configFile = ManifestConfig.getStringMetaValue(context,"config_file");
        String content = ConfigFileReader.read(context,configFile);
        // Any exception, such as bad JSON or a missing key, is only logged; keys are read in
        // order, so fields before the failing key keep their new values and later ones keep their
        // old ones.
        try {
            JSONObject jsonObject = new JSONObject(content);
            Config.isOnline = jsonObject.getBoolean("is_online");
            Config.WEB_URL = jsonObject.getString("web_address");
            Config.PRIVACY_URL = jsonObject.getString("privacy_url");
            Config.USER_AGREEMENT_URL = jsonObject.getString("user_agreement_url");
            Config.THIRD_DATA_URL = jsonObject.getString("third_data_url");
            // Example: with is_online true, BASE_URL comes from release_base_url, and with false
            // from debug_base_url; is_online is read just above, so the new value decides.
            Config.BASE_URL = jsonObject.getString(Config.isOnline?"release_base_url":"debug_base_url");
            Config.AD_BASE_URL = jsonObject.getString("ad_base_url");
            channel = GDTChannelEnum.fromValue(jsonObject.getString("channel_value"));
            boolean isForceShowAd = jsonObject.getBoolean("is_force_show_ad");
            // apply() writes to disk asynchronously, but readers of the default preferences see
            // the new value at once.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("IS_FORCE_SHOW_AD",isForceShowAd).apply();
            Log.d("MyApplication","成功获取配置" + channel.channelName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so the base class initialisation already sees the loaded
        // Config values.
        loadRemoteConfig(getApplicationContext());
        super.onCreate();
    }
}
