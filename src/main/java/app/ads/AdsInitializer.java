/*
 * Builds AdMob ad requests while registering a fixed list of test device ids with the SDK.
 * createAdRequest first installs a RequestConfiguration holding those ids through the static
 * MobileAds.setRequestConfiguration, then returns a new default AdRequest. The configuration is
 * therefore process-wide and rewritten on every call, not attached to the returned request.
 * Callers share one instance through the static field.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AdsInitializer {

    /**
     * Single shared instance; the private constructor stops any other from being made outside this
     * class.
     */
    public static final AdsInitializer instance = new AdsInitializer();

    private AdsInitializer() {
    }

    /**
     * Returns a request with no targeting; beyond that, its only effect is the global
     * configuration step below.
     */
    public AdRequest createAdRequest() {
        List<String> devIds = CollectionsKt.listOf(new String[]{
                "B3EEABB8EE11C2BE770B684D95219ECB",
                "A2C79239D98CE74B4E6A37E2D75C956E",
                "3C152422A75C65FE2A113C7C45958063",
                "ABE60C30AD211AFD2D785AC7C993A339",
                "B2939E4BF512FD4D71377AAACF44C5AA",
                "6D8A4FCBDAA4EF70BAA31C3F3C6E27CF",
                "999FEC640C180FCB793DCC15AFE5842A",
                "B40C168D4495602BEA395757F889106D",
                "6A0BD6F8EA143D2157FCAF88CB8A2C14",
                "A0D5ABB588C17BA69080DF7EC95CE99D",
                "922D7072738C0055D941ED6E562F519A",
                "7732765DD42366615079305EA548AEDB",
                "FD244EBA8E152D131F2B93F1037BC8BE",
                "44BED403EFDA5F709A05330AA0FA7F3E",
                "88CDB74B7E53AC1D0A92BCA9FBD79F93",
                "1F6BBCE6A8F52984268E67A8A2937AA7",
                "7BE4CAD063C24AC948D87D03E91F0A35",
                "4276BB1E1CBA893A168CF332EB5448DA",
                "375FBD3E36C7BB0FF38E260E94C94954",
                "0702EC668E2CD4C4CAE578E2A02BA616"
                , "17AF5800C57974B8659FB0BACBC0A0B3"
                , "0702EC668E2CD4C4CAE578E2A02BA616"
                , "E2645344225105E255D46F7F53873FDA"
                , "28D216110EEFC8618A1424D398C45D8D"
                , "AC4194D0F763D6677E8A808EC6181E3A"
                , "BCA6C581645BFBFF9F2518878D92703B"
                , "3CFBDAE1E457A524CB0F9ED4E4147772"
                , "42A92AF6D3163ACD5AEE5490197151EF"
                , "722E3F0C4F85571786FF5859D868BE18"
                , "F9505EAF26FA38A54762177BAD1A6D2C"
                , "A0D5ABB588C17BA69080DF7EC95CE99D"
                , "0702EC668E2CD4C4CAE578E2A02BA616"
                , "922D7072738C0055D941ED6E562F519A"
                , "28D216110EEFC8618A1424D398C45D8D"
                , "9C6F8CF232930F0B269B236CFAE33917"
                , "A126220097F2FD3B7975D5CF142256B0"
                , "0600F2594F4257187D694EDAD6403527"
        });
        // setRequestConfiguration replaces the SDK's global configuration, so it must run before
        // the returned request is used to load ads; any configuration set elsewhere is overwritten
        // each time a request is built here.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(devIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // Create an ad request.
        return new AdRequest.Builder().build();
    }

}
