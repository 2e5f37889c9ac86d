// Stand-in for AuthCode's CodeConfig (not served by any registry): which incoming SMS carries the code, and the code's length.
package tech.michaelx.authcode;

public class CodeConfig {
    final int codeLength;
    final String smsFromStart;
    final String smsBodyStartWith;
    final String smsBodyContains;

    private CodeConfig(Builder builder) {
        codeLength = builder.codeLength;
        smsFromStart = builder.smsFromStart;
        smsBodyStartWith = builder.smsBodyStartWith;
        smsBodyContains = builder.smsBodyContains;
    }

    public static class Builder {
        private int codeLength = 6;
        private String smsFromStart = "";
        private String smsBodyStartWith = "";
        private String smsBodyContains = "";

        public Builder codeLength(int codeLength) {
            this.codeLength = codeLength;
            return this;
        }

        /** The sender number starts with these digits. */
        public Builder smsFromStart(int smsFromStart) {
            this.smsFromStart = String.valueOf(smsFromStart);
            return this;
        }

        public Builder smsBodyStartWith(String smsBodyStartWith) {
            this.smsBodyStartWith = smsBodyStartWith;
            return this;
        }

        public Builder smsBodyContains(String smsBodyContains) {
            this.smsBodyContains = smsBodyContains;
            return this;
        }

        public CodeConfig build() {
            return new CodeConfig(this);
        }
    }
}
