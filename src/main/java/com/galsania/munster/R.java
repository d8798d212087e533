package com.galsania.munster;

public final class R {
    public static final class anim {
        public static final int mainfadein=0x7f040000;
        public static final int slide_left_in=0x7f040001;
        public static final int slide_left_out=0x7f040002;
        public static final int slide_right_in=0x7f040003;
        public static final int slide_right_out=0x7f040004;
        public static final int splashfadeout=0x7f040005;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
        public static final int textsize=0x7f050003;
        public static final int textsize1=0x7f050004;
        public static final int textsize2=0x7f050005;
    }
    public static final class drawable {
        public static final int advert=0x7f020000;
        public static final int advertisement=0x7f020001;
        public static final int allfixtures=0x7f020002;
        public static final int allfixtures2=0x7f020003;
        public static final int allresult=0x7f020004;
        public static final int allresults=0x7f020005;
        public static final int arrownew=0x7f020006;
        public static final int back=0x7f020007;
        public static final int back_hover=0x7f020008;
        public static final int background=0x7f020009;
        public static final int bg=0x7f02000a;
        public static final int black=0x7f02000b;
        public static final int bottom_bar=0x7f02000c;
        public static final int bottombar=0x7f02000d;
        public static final int close=0x7f02000e;
        public static final int comp=0x7f02000f;
        public static final int competitiontables=0x7f020010;
        public static final int createnew=0x7f020011;
        public static final int date=0x7f020012;
        public static final int editframe=0x7f020013;
        public static final int email=0x7f020014;
        public static final int facebook=0x7f020015;
        public static final int facebook_icon=0x7f020016;
        public static final int fail=0x7f020017;
        public static final int favoritefixture=0x7f020018;
        public static final int favouritecomp=0x7f020019;
        public static final int favouriteresults=0x7f02001a;
        public static final int follow=0x7f02001b;
        public static final int greybg=0x7f02001c;
        public static final int ic_action_search=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int listbggray=0x7f02001f;
        public static final int listbgwhite=0x7f020020;
        public static final int login=0x7f020021;
        public static final int login_button=0x7f020022;
        public static final int login_down=0x7f020023;
        public static final int logins=0x7f020024;
        public static final int logout=0x7f020025;
        public static final int logout_button=0x7f020026;
        public static final int logout_down=0x7f020027;
        public static final int mail=0x7f020028;
        public static final int newhere=0x7f020029;
        public static final int newtopbar=0x7f02002a;
        public static final int register=0x7f02002b;
        public static final int share=0x7f02002c;
        public static final int share_hover=0x7f02002d;
        public static final int signin=0x7f02002e;
        public static final int splash=0x7f02002f;
        public static final int splash_overlay=0x7f020030;
        public static final int success=0x7f020031;
        public static final int top_bar=0x7f020032;
        public static final int twitter=0x7f020033;
        public static final int twitter_icon=0x7f020034;
        public static final int unfollow=0x7f020035;
        public static final int whitebg=0x7f020036;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f09001a;
        public static final int RootView=0x7f090006;
        public static final int advertisement=0x7f090009;
        public static final int arrow=0x7f09001c;
        public static final int back=0x7f09001d;
        public static final int bootombar=0x7f090008;
        public static final int btnRegister=0x7f090003;
        public static final int button2=0x7f09002f;
        public static final int close=0x7f090027;
        public static final int comp=0x7f09000f;
        public static final int complistview=0x7f09001e;
        public static final int comptitle=0x7f09000b;
        public static final int date=0x7f090021;
        public static final int email=0x7f090014;
        public static final int emailedit=0x7f090015;
        public static final int emails=0x7f09002a;
        public static final int fb=0x7f090028;
        public static final int firstnameedit=0x7f090022;
        public static final int footer=0x7f09002c;
        public static final int frame=0x7f09002b;
        public static final int heading=0x7f090024;
        public static final int imageView1=0x7f09000a;
        public static final int lblMessage=0x7f090000;
        public static final int listitem=0x7f090018;
        public static final int listlayout=0x7f09000d;
        public static final int login=0x7f090017;
        public static final int menu_settings=0x7f090030;
        public static final int menulistview=0x7f090019;
        public static final int menus=0x7f09001b;
        public static final int newhere=0x7f090012;
        public static final int newsHead=0x7f090004;
        public static final int newsImg=0x7f090005;
        public static final int newstitle=0x7f09001f;
        public static final int pwdedit=0x7f090016;
        public static final int register=0x7f090013;
        public static final int registerlayout=0x7f090011;
        public static final int repwdedit=0x7f090025;
        public static final int resultsview=0x7f090010;
        public static final int scrollView1=0x7f09000c;
        public static final int secnameedit=0x7f090023;
        public static final int share=0x7f090007;
        public static final int sharetwitter=0x7f09002d;
        public static final int tablistview=0x7f09000e;
        public static final int tw=0x7f090029;
        public static final int twitterCheck=0x7f09002e;
        public static final int txt=0x7f090026;
        public static final int txtEmail=0x7f090002;
        public static final int txtName=0x7f090001;
        public static final int web=0x7f090020;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_register=0x7f030001;
        public static final int clubs=0x7f030002;
        public static final int competitions=0x7f030003;
        public static final int competitiontables=0x7f030004;
        public static final int fixtures=0x7f030005;
        public static final int main=0x7f030006;
        public static final int menu=0x7f030007;
        public static final int menu_list=0x7f030008;
        public static final int myfixtures=0x7f030009;
        public static final int myresults=0x7f03000a;
        public static final int news=0x7f03000b;
        public static final int newsdetailsview=0x7f03000c;
        public static final int newslist=0x7f03000d;
        public static final int register=0x7f03000e;
        public static final int results=0x7f03000f;
        public static final int second=0x7f030010;
        public static final int share=0x7f030011;
        public static final int splash=0x7f030012;
        public static final int twitter_share=0x7f030013;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int adClick=0x7f060012;
        public static final int app_name=0x7f060000;
        public static final int back=0x7f060009;
        public static final int closeshare=0x7f06000b;
        public static final int compClick=0x7f060010;
        public static final int dateClick=0x7f060011;
        public static final int emailclick=0x7f06000d;
        public static final int fbShareClick=0x7f06000a;
        public static final int follow=0x7f060007;
        public static final int gcm_deleted=0x7f060014;
        public static final int gcm_error=0x7f060015;
        public static final int gcm_recoverable_error=0x7f060016;
        public static final int gcm_unregistered=0x7f060013;
        public static final int goapp=0x7f06001c;
        public static final int hello_world=0x7f060001;
        public static final int lab_info=0x7f06000e;
        public static final int lab_ok=0x7f06000f;
        public static final int login=0x7f060004;
        public static final int menu_settings=0x7f060002;
        public static final int register=0x7f060005;
        public static final int server_register_error=0x7f060019;
        public static final int server_registered=0x7f060018;
        public static final int server_registering=0x7f060017;
        public static final int server_unregister_error=0x7f06001b;
        public static final int server_unregistered=0x7f06001a;
        public static final int share=0x7f060006;
        public static final int title_activity_main=0x7f060003;
        public static final int twShareClick=0x7f06000c;
        public static final int unfollow=0x7f060008;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
