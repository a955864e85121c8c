/*
 * Gson type token capturing AuctionLot as the target type for JSON deserialization.
 */
package gui;

import com.google.gson.reflect.TypeToken;

class LotTypeToken extends TypeToken<AuctionLot> {
   LotTypeToken(Callback callback) {
   }
}
