/*
 * Describes a wallet lookup reply as plain data: a status code and message, a data object with an
 * unallocated and a total balance, and inside that one record of profit amounts, totals and
 * identifiers for a user and machine type. Each field has only a getter and a setter, with no
 * checks or conversions, so whatever fills the classes decides what each value means. The nested
 * classes are static, so a reflection-based reader such as Gson can create them without an outer
 * instance.
 */
package com.quarevio.paytool.controller.wallet.bean;

public class FindWalletByMachTypeIdBean {
	
		/**
		 * The status code is a String, not a number, so it must be compared with equals against a
		 * code such as "000"; a missing code leaves it null.
		 */
		private String succeed;
		private String sucInfo;
		private DataInfoBean dataInfo;

		public String getSucceed() {
			return succeed;
		}

		public void setSucceed(String succeed) {
			this.succeed = succeed;
		}

		public String getSucInfo() {
			return sucInfo;
		}

		public void setSucInfo(String sucInfo) {
			this.sucInfo = sucInfo;
		}

		public DataInfoBean getDataInfo() {
			return dataInfo;
		}

		public void setDataInfo(DataInfoBean dataInfo) {
			this.dataInfo = dataInfo;
		}

		public static class DataInfoBean {
			/**
			 * Unlike the other fields, this one starts with a capital letter. A name-matching JSON
			 * reader fills it only from a key spelled the same way, so renaming it changes what
			 * gets read.
			 */
			private double UnallocatedBalance;
			private double balance;
			private XUserWalletHfHkHkqgBean XUserWalletHfHkHkqg;

			public double getUnallocatedBalance() {
				return UnallocatedBalance;
			}

			public void setUnallocatedBalance(double UnallocatedBalance) {
				this.UnallocatedBalance = UnallocatedBalance;
			}

			public double getBalance() {
				return balance;
			}

			public void setBalance(double balance) {
				this.balance = balance;
			}

			public XUserWalletHfHkHkqgBean getXUserWalletHfHkHkqg() {
				return XUserWalletHfHkHkqg;
			}

			public void setXUserWalletHfHkHkqg(XUserWalletHfHkHkqgBean XUserWalletHfHkHkqg) {
				this.XUserWalletHfHkHkqg = XUserWalletHfHkHkqg;
			}

			public static class XUserWalletHfHkHkqgBean {

				/**
				 * Amounts are doubles, so sums built from them can carry binary rounding error,
				 * and an amount that is never set reads as 0.0 rather than as absent.
				 */
				private double profit_balance;
				private double transaction_total;
				private double profit_activation;
				private double profit_card;
				private double profit_integral;
				private double profit_pos;
				private String id;
				private String userId;
				/**
				 * The creation time stays as the raw string received; nothing here parses or
				 * checks it.
				 */
				private String createtime;
				/**
				 * Status is a primitive int, so an unset value reads as 0 and cannot be told apart
				 * from an explicit 0.
				 */
				private int status;
				private double profit_total;
				private String x_machine_type;

				public double getProfit_balance() {
					return profit_balance;
				}

				public void setProfit_balance(double profit_balance) {
					this.profit_balance = profit_balance;
				}

				public String getX_machine_type() {
					return x_machine_type;
				}

				public void setX_machine_type(String x_machine_type) {
					this.x_machine_type = x_machine_type;
				}

				public double getTransaction_total() {
					return transaction_total;
				}

				public void setTransaction_total(double transaction_total) {
					this.transaction_total = transaction_total;
				}

				public double getProfit_activation() {
					return profit_activation;
				}

				public void setProfit_activation(double profit_activation) {
					this.profit_activation = profit_activation;
				}

				public double getProfit_card() {
					return profit_card;
				}

				public void setProfit_card(double profit_card) {
					this.profit_card = profit_card;
				}

				public double getProfit_pos() {
					return profit_pos;
				}

				public void setProfit_pos(double profit_pos) {
					this.profit_pos = profit_pos;
				}

				public String getId() {
					return id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getUserId() {
					return userId;
				}

				public void setUserId(String userId) {
					this.userId = userId;
				}

				public String getCreatetime() {
					return createtime;
				}

				public void setCreatetime(String createtime) {
					this.createtime = createtime;
				}

				public int getStatus() {
					return status;
				}

				public void setStatus(int status) {
					this.status = status;
				}

				public double getProfit_total() {
					return profit_total;
				}

				public void setProfit_total(double profit_total) {
					this.profit_total = profit_total;
				}

				public double getProfit_integral() {
					return profit_integral;
				}

				public void setProfit_integral(double profit_integral) {
					this.profit_integral = profit_integral;
				}
			}
		}
}
