/*
 * Upgrades the stored Realm schema step by step, starting from whatever version the device holds.
 * Method a compares oldVersion with each number from 0 to 16 in turn, and every block except the
 * last adds one to it, so the blocks chain within a single call. For example, a database at
 * version 5 runs the blocks for 5, 6 and onward through 16, in that order. A version above 16
 * matches no block, so nothing changes.
 */
package com.lorvibex.realm;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * アプリバージョンアップ時のRealmデータ更新処理
 */
public class Migration implements RealmMigration {
	@Override
	public final void a(DynamicRealm realm, long oldVersion) {
		// Every block below works on this one schema object.
		RealmSchema schema = realm.l;

		/**
		 * version 0
		 */
		// version 0-1へのバージョンアップ
		if (oldVersion == 0L) {
			// Version 0 needs no schema work; the increment only moves the chain on to the
			// version-1 block.
			oldVersion++;
		}

		/**
		 * version 1
		 */
		// version 1-2へのバージョンアップ
		if (oldVersion == 1L) {
			// BookItemReadingHistoryのid・KeyにIndexをつける
			schema.b("BookItemReadingHistory")
					.a("id", int.class, FieldAttribute.INDEXED)
					.a("key", String.class, FieldAttribute.INDEXED);

			oldVersion++;
		}

		/**
		 * version 2
		 */
		// version 2-3へのバージョンアップ
		if (oldVersion == 2L) {
			// 購入済みタイトルのテーブルを作成し、カラムを追加
			schema.b("PurchaseHistoryTitleVolume")
					.a("volume", int.class);

			// The previous statement handles PurchaseHistoryTitleVolume before this one names it
			// again for the volumeList field.
			schema.b("PurchaseHistoryTitle")
					.a("key", String.class, FieldAttribute.PRIMARY_KEY)
					.c("volumeList", schema.c("PurchaseHistoryTitleVolume"));

			oldVersion++;
		}

		/**
		 * version 3
		 */
		// version 3-4へのバージョンアップ
		if (oldVersion == 3L) {
			// 既読履歴を最新の状態に
			schema.c("BookItemReadingHistory")
					.a("date", Date.class)
					.a("volume", int.class)
					.a("lastPageNumber", int.class);

			oldVersion++;
		}

		/**
		 * version 4
		 */
		// version 4-5へのバージョンアップ
		if (oldVersion == 4L) {
			// SentComment のプライマリを追加
			schema.b("SentComment")
					.a("bookKey", String.class, FieldAttribute.PRIMARY_KEY);

			oldVersion++;
		}

		/**
		 * version 5
		 */
		// version 5-6へのバージョンアップ
		if (oldVersion == 5L) {
			// BookItemReadingHistory にタイトルのカラムを追加する
			schema.c("BookItemReadingHistory")
					.a("title", String.class);

			oldVersion++;
		}

		/**
		 * version 6
		 */
		// version 6-7へのバージョンアップ
		if (oldVersion == 6L) {
			schema.b("Campaign")
					.a("id", int.class)
					.a("opens_at", Date.class)
					.a("closes_at", Date.class);
			oldVersion++;
		}

		/**
		 * version 7
		 */
		// version 7-8へのバージョンアップ
		if (oldVersion == 7L) {
			schema.b("FavoriteBookObject")
					.a("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("date", Long.class, FieldAttribute.REQUIRED);
			oldVersion++;
		}

		/**
		 * version 8
		 */
		// version 8-9へのバージョンアップ
		if (oldVersion == 8L) {
			// The object returned here is reused for both _tmp fields and for the copy chain
			// below.
			RealmObjectSchema fermentationSchema = schema.j();

			// Key用のカラムをIndexをつけた状態で新設
			fermentationSchema.a(
					"key_tmp", String.class,
					FieldAttribute.INDEXED, FieldAttribute.REQUIRED
			);
			fermentationSchema
					.a("title_tmp", String.class, FieldAttribute.REQUIRED);

			// 新設したカラムに元のカラムから値をコピーする
			fermentationSchema
					.i(new RealmObjectSchema.Function() {
						   @Override
						   public void apply(DynamicRealmObject obj) {
							   // Runs once per object and copies its current key and title strings
							   // into key_tmp and title_tmp, before the chain goes on to name the
							   // old fields.
							   obj.setString("key_tmp", obj.getString("key"));
							   obj.setString("title_tmp", obj.getString("title"));
						   }
					   }
					)
					// 元のカラムを削除
					.g("key")
					// 新設したカラムのKeyを変更
					.h("key_tmp", "key")

					// convert title
					.g("title")
					.h("title_tmp", "title");
			oldVersion++;
		}

		/**
		 * version 9
		 * 読書履歴 読んだ話数情報を追加した。マガジンはスキーマに変更あり。
		 */
		if (oldVersion == 9L) {
			// The result is kept in readEpisodesSchema so that the next statement can pass it for
			// the readEpisodes field of ReadingHistoryMagazineBookObject.
			RealmObjectSchema readEpisodesSchema = schema.b("ReadingHistoryMagazineEpisodeObject")
					.a("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("readAt", Date.class, FieldAttribute.REQUIRED)
					.a("readType", String.class, FieldAttribute.REQUIRED)
					.a("readExpirationDate", Date.class)
					.a("lastPageNumber", int.class);

			schema.b("ReadingHistoryMagazineBookObject")
					.a("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("behindWeeks", int.class, FieldAttribute.REQUIRED)
					.a("title", String.class)
					.a("publisherName", String.class)
					.c("readEpisodes", readEpisodesSchema);
			oldVersion++;
		}

		/**
		 * version 10
		 * ジャック対応のテーブルの追加
		 */
		if (oldVersion == 10L) {
			schema.b("TakeoverMagazineBookObject")
					.a("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("takeover", boolean.class, FieldAttribute.REQUIRED);
			oldVersion++;
		}

		/**
		 * version 11
		 * マガジン関連のテーブルの追加
		 */
		if (oldVersion == 11L) {
			// マガジンお気に入り
			schema.b("FavoriteMagazineBookObject")
					.a("key", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("date", Long.class, FieldAttribute.REQUIRED);
			// マガジン応援メッセージ
			schema.b("MagazineCommentRecordObject")
					.a("episodeId", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("hasCommented", boolean.class, FieldAttribute.REQUIRED)
					.b();
			// マガジン通知登録
			schema.b("MagazineNotificationObject")
					.a("dayOfWeek", String.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
					.a("bookTitle", String.class, FieldAttribute.REQUIRED)
					.a("publisherName", String.class, FieldAttribute.REQUIRED)
					.a("notifyAt", Date.class, FieldAttribute.REQUIRED);
			// title and publisherName here are the same two names that block 9 listed for
			// ReadingHistoryMagazineBookObject.
			schema.c("ReadingHistoryMagazineBookObject")
					.g("title")
					.g("publisherName");

			oldVersion++;
		}

		/**
		 * version 12
		 */
		if (oldVersion == 12L) {
			schema.i("FavoriteSerial");

			schema.i("EpisodeReadingHistory");

			oldVersion++;
		}

		/**
		 * version 13
		 * ReadingHistoryBookObject にカラムを追加
		 */
		if (oldVersion == 13L) {
			schema.c("ReadingHistoryBookObject")
					.a("rentalStartAt", Date.class)
					.a("readType", String.class);
			oldVersion++;
		}

		/**
		 * version 14
		 */
		if (oldVersion == 14L) {
			// Campaign is the name that block 6 introduced.
			schema.i("Campaign");
			oldVersion++;
		}

		if (oldVersion == 15L) {
			// These six names are exactly the magazine objects named in blocks 9, 10 and 11.
			schema.i("ReadingHistoryMagazineBookObject");
			schema.i("ReadingHistoryMagazineEpisodeObject");
			schema.i("TakeoverMagazineBookObject");
			schema.i("FavoriteMagazineBookObject");
			schema.i("MagazineCommentRecordObject");
			schema.i("MagazineNotificationObject");
			oldVersion++;
		}

		/**
		 * version 16
		 */
		if (oldVersion == 16L) {
			// These three names come from blocks 4, 7 and 13. This block does not raise
			// oldVersion, so it ends the chain, and the method returns with nothing more to run.
			schema.i("SentComment");
			schema.i("ReadingHistoryBookObject");
			schema.i("FavoriteBookObject");
		}
	}
}
