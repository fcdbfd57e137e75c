package com.torbevio.solveit;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int divider_horizontal_bright_opaque=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class id {
        public static final int ImageView02=0x7f050001;
        public static final int LinearLayout01=0x7f050002;
        public static final int btnNo=0x7f050004;
        public static final int btnYes=0x7f050003;
        public static final int tvMessage=0x7f050000;
        public static final int webView=0x7f050005;
    }
    public static final class layout {
        public static final int alert_dialog=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
