/*
 * Stand-in for the partner "ellabook" user API: its user registry (mobile -> uid and password,
 * one guest uid per device) and the two coin balances of each uid, in memory.
 */
package standin.outside;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class EllabookUsers {

    static final class Account {
        final String uid;
        final String mobile;
        String password;

        Account(String uid, String mobile, String password) {
            this.uid = uid;
            this.mobile = mobile;
            this.password = password;
        }
    }

    static final class Balance {
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal iosBalance = BigDecimal.ZERO;
    }

    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byUid = new HashMap<>();
    private final Map<String, String> guestUidByDevice = new HashMap<>();
    private final Map<String, Balance> balances = new HashMap<>();

    /** The account of the mobile, or null. */
    synchronized Account find(String mobile) {
        return byMobile.get(mobile);
    }

    /** Registers a new mobile; null when the mobile is already registered. */
    synchronized Account register(String mobile, String password) {
        if (byMobile.containsKey(mobile)) {
            return null;
        }
        Account account = new Account(newUid(), mobile, password);
        byMobile.put(mobile, account);
        byUid.put(account.uid, account);
        return account;
    }

    synchronized boolean resetPassword(String mobile, String password) {
        Account account = byMobile.get(mobile);
        if (account == null) {
            return false;
        }
        account.password = password;
        return true;
    }

    /** The guest uid of the device, made on its first guest login. */
    synchronized String guestUid(String deviceNo) {
        return guestUidByDevice.computeIfAbsent(deviceNo, d -> newUid());
    }

    /** The registered mobile of a uid, or null (unknown uid or guest). */
    synchronized String mobileOf(String uid) {
        Account account = byUid.get(uid);
        return account == null ? null : account.mobile;
    }

    synchronized Balance balanceOf(String uid) {
        Balance b = balances.computeIfAbsent(uid, u -> new Balance());
        Balance copy = new Balance();
        copy.balance = b.balance;
        copy.iosBalance = b.iosBalance;
        return copy;
    }

    /**
     * Adds (or, with minus, takes) the amount to the iOS balance or the other one; false and no
     * change when the balance would fall below 0.
     */
    synchronized boolean change(String uid, BigDecimal amount, boolean minus, boolean ios) {
        Balance b = balances.computeIfAbsent(uid, u -> new Balance());
        BigDecimal current = ios ? b.iosBalance : b.balance;
        BigDecimal next = minus ? current.subtract(amount) : current.add(amount);
        if (next.signum() < 0) {
            return false;
        }
        if (ios) {
            b.iosBalance = next;
        } else {
            b.balance = next;
        }
        return true;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
