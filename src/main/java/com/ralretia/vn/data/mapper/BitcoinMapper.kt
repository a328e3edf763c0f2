/*
 * Converts between BitcoinModel and BitcoinPriceEntity by copying date, price and volume field by
 * field.
 */
package com.ralretia.vn.data.mapper

import com.ralretia.vn.data.entities.BitcoinPriceEntity
import com.ralretia.vn.data.models.BitcoinModel

class BitcoinMapper : BaseMapperRepository<BitcoinModel , BitcoinPriceEntity>{
    override fun transform(type: BitcoinModel): BitcoinPriceEntity {
        return BitcoinPriceEntity(date = type.date, price = type.price, volume = type.volume)
    }

    override fun transformToRepository(type : BitcoinPriceEntity) : BitcoinModel{
        // Null entity fields become an empty string or 0.0 here, so the model gets no null for
        // these three fields.
        return BitcoinModel(type.date?:"", type.price?:0.0, volume = type.volume?:"")
    }

}
