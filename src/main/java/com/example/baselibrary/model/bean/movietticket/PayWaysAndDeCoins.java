/*
 * Payment options response: just the list of balance ids. A missing key leaves it null rather than
 * empty, and the getter returns the list itself.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.util.List;

//获取支付方式
public class PayWaysAndDeCoins {

    /**
     * DeCoins: ids of the balances that may pay for a ticket (2, 3 and 4 are the ones the pay
     * screen knows).
     */
    private List<Integer> deCoins;

    public List<Integer> getDeCoins() {
        return deCoins;
    }
}
