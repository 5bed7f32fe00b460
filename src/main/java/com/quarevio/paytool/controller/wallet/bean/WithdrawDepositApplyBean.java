/*
 * Holds the reply to a withdrawal application: a status code and message, plus a data object
 * carrying an invoice rate and four amounts. Every member is a plain getter or setter with no
 * calculation, so any relation between the amounts is set by whoever fills them.
 */
package com.quarevio.paytool.controller.wallet.bean;

public class WithdrawDepositApplyBean {
	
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

	/**
	 * All five values are primitive doubles, so a key missing from the reply leaves 0.0, which
	 * looks the same as a real zero.
	 */
	public static class DataInfoBean {
		private double invoiceRate;
		private double sjAmount;
		private double slAmount;
		private double sxAmount;
		private double kcAmount;


		public double getInvoiceRate() {
			return invoiceRate;
		}

		public void setInvoiceRate(double invoiceRate) {
			this.invoiceRate = invoiceRate;
		}

		public double getKcAmount() {
			return kcAmount;
		}

		public void setKcAmount(double kcAmount) {
			this.kcAmount = kcAmount;
		}

		public double getSjAmount() {
			return sjAmount;
		}

		public void setSjAmount(double sjAmount) {
			this.sjAmount = sjAmount;
		}

		public double getSlAmount() {
			return slAmount;
		}

		public void setSlAmount(double slAmount) {
			this.slAmount = slAmount;
		}

		public double getSxAmount() {
			return sxAmount;
		}

		public void setSxAmount(double sxAmount) {
			this.sxAmount = sxAmount;
		}
	}
}
