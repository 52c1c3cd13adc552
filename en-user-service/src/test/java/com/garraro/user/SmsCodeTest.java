/*
 * Posts to the SMS code endpoints through the inherited helpers. Each test takes a fresh number
 * from newMobile, gets a code with sendCode, and then checks the answer's code string from
 * /v1/checkCodeConfirm or /v1/verificationCode.
 */
package com.garraro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * SMS code sent, confirmed, refused when wrong, and limited to five sends in ten minutes.
 */
public class SmsCodeTest extends ServiceTestSupport {

    @Test
    public void codeReachesPhoneAndIsConfirmed() {
        // Two fresh numbers, so a pass does not rest on the state of one phone.
        for (String phone : new String[]{newMobile(), newMobile()}) {
            String code = sendCode(phone);
            JSONObject ok = post("/v1/checkCodeConfirm", confirm(phone, code));
            assertEquals("200", ok.getString("code"));
            assertTrue(ok.getBoolean("data"));
        }
    }

    @Test
    public void wrongMissingAndBlankCodesAreRefused() {
        String phone = newMobile();
        // No code has been sent to this number yet, so confirming gives 401010 rather than the
        // wrong-code answer 401011.
        assertEquals("401010", post("/v1/checkCodeConfirm", confirm(phone, "1234")).getString("code"));
        String code = sendCode(phone);
        // Picks a value sure to differ from the real code: if the code is 1000 it sends 1001, and
        // otherwise it sends 1000.
        String wrong = code.equals("1000") ? "1001" : "1000";
        assertEquals("401011", post("/v1/checkCodeConfirm", confirm(phone, wrong)).getString("code"));
        // A blank code gives the generic parameter error 400, not 401011.
        assertEquals("400", post("/v1/checkCodeConfirm", confirm(phone, "")).getString("code"));
    }

    @Test
    public void sixthSendInTenMinutesIsRefused() {
        String phone = newMobile();
        // Five sends use up the ten-minute allowance, so the next request for this phone is
        // refused.
        for (int i = 0; i < 5; i++) {
            sendCode(phone);
        }
        // The limit holds across types, so both the login and the register sends answer 401024.
        assertEquals("401024", post("/v1/verificationCode?phone=" + phone + "&type=login", null).getString("code"));
        assertEquals("401024", post("/v1/verificationCode?phone=" + phone + "&type=register", null).getString("code"));
        // Refused sends reach no inbox, so it holds exactly the five accepted codes.
        assertEquals(5, smsInbox(phone).size());
    }

    /**
     * The phone number goes in customerName, next to the code in checkCode.
     */
    private static JSONObject confirm(String phone, String code) {
        JSONObject body = new JSONObject();
        body.put("customerName", phone);
        body.put("checkCode", code);
        return body;
    }
}
