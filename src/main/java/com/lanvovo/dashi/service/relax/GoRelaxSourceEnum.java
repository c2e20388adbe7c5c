package com.lanvovo.dashi.service.relax;

/**
 * Where a relax session is started from (RelaxService.goRelaxSource); no entry point of this app
 * starts one yet.
 */
public enum GoRelaxSourceEnum {
}
