/*
 * A RecyclerView adapter that lists the drawn tarot cards of a result, one row per card, in list
 * order. Each row shows the card's name and text in the language chosen by the locale index stored
 * in LocalData. It also shows a 1-based card number, a major or minor arcana label, and the card
 * image loaded with Picasso.
 */
package com.valreno.freetarot.ui.tarot.steps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valreno.freetarot.R
import com.valreno.freetarot.business.data.local.LocalData
import com.valreno.freetarot.business.model.TarotCard
import com.valreno.freetarot.databinding.LayoutTarotCardBinding
import com.squareup.picasso.Picasso

/**
 * The adapter holds the card list by reference, so changes to it show only after the adapter is
 * notified.
 */
class TarotStep04Adapter(
    private val context: Context,
    private val selectedCards: ArrayList<TarotCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutTarotCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // There is only one view type, so every holder is a TarotCardViewHolder.
        return TarotCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectedCard = selectedCards[position]

        // This check always passes, because onCreateViewHolder creates no other holder type.
        if (holder is TarotCardViewHolder){
            // Shifted by one for display, so the card at position 0 is shown as number 1.
            holder.bind(selectedCard, position + 1)
        }
    }

    override fun getItemCount(): Int {
        return selectedCards.size
    }

    /**
     * Declared inner so bind can use the adapter's context for strings and LocalData.
     */
    inner class TarotCardViewHolder(val binding: LayoutTarotCardBinding)
        : RecyclerView.ViewHolder(binding.root){

        /**
         * These views are looked up once per holder and reused each time the row is rebound to
         * another card.
         */
        private val cardImage: ImageView = binding.CardImage
        private val cardName: TextView = binding.TitleText
        private val cardContent: TextView = binding.ContentText
        private val cardNumber: TextView = binding.NumberText
        private val cardArcana: TextView = binding.ArcanaText

        fun bind(selectedCard: TarotCard, position: Int){

            // The locale index is read on every bind, so a changed index applies to rows as they
            // are rebound. Any value outside 0 to 5 leaves the name and content text unchanged.
            when(LocalData.getInstance(context).currentLocale){
                0 -> {
                    cardName.text = selectedCard.cardNameEnglish
                    cardContent.text = selectedCard.cardContentEnglish
                }
                1 -> {
                    cardName.text = selectedCard.cardNameSpanish
                    cardContent.text = selectedCard.cardContentSpanish
                }
                2 -> {
                    cardName.text = selectedCard.cardNameFrench
                    cardContent.text = selectedCard.cardContentFrench
                }
                3 -> {
                    cardName.text = selectedCard.cardNamePortuguese
                    cardContent.text = selectedCard.cardContentPortuguese
                }
                4 -> {
                    cardName.text = selectedCard.cardNameGerman
                    cardContent.text = selectedCard.cardContentGerman
                }
                5 -> {
                    cardName.text = selectedCard.cardNameItalian
                    cardContent.text = selectedCard.cardContentItalian
                }
            }

            // The number arrives already 1-based from onBindViewHolder.
            cardNumber.text = context.getString(R.string.tarot_result_card_number, position)

            // Any arcanaType other than ARCANA_MAJOR gets the minor arcana label.
            if (selectedCard.arcanaType == TarotCard.ARCANA_MAJOR){
                cardArcana.text = context.getString(R.string.tarot_result_card_arcana_major)
            } else {
                cardArcana.text = context.getString(R.string.tarot_result_card_arcana_minor)
            }

            // Picasso loads the image asynchronously into the view. A new request for the same
            // ImageView replaces the pending one, so a recycled row shows its new card's image.
            Picasso.get().load(selectedCard.cardImage).into(cardImage)
        }
    }
}
